/*
 * Parcelable wrapper around one content uri, so a picked picture can travel in an Intent.
 * writeToParcel and the Parcel constructor must write and read the same single field.
 */
package com.jalneno.pigmoney.imgedit.picchooser.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the device's album, by its content uri.
 */
public class AlbumImage implements Parcelable {

    private final Uri uri;

    public AlbumImage(Uri uri) {
        this.uri = uri;
    }

    protected AlbumImage(Parcel in) {
        // Reads with Uri's class loader, matching the writeParcelable call in writeToParcel.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<AlbumImage> CREATOR = new Creator<AlbumImage>() {
        @Override
        public AlbumImage createFromParcel(Parcel in) {
            return new AlbumImage(in);
        }

        @Override
        public AlbumImage[] newArray(int size) {
            return new AlbumImage[size];
        }
    };
}
