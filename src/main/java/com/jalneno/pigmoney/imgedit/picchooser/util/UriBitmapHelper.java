/*
 * Two static helpers for the image editor's input and output. uriToBitmap decodes in two passes:
 * first only the bounds, then a subsampled decode followed by an exact scale-down.
 * saveBitmapToCacheUri compresses the bitmap to a timestamped JPEG and returns a FileProvider uri
 * for it.
 */
package com.jalneno.pigmoney.imgedit.picchooser.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Reads a picture from a uri at a bounded size, and writes an edited one to the cache dir.
 */
public class UriBitmapHelper {

    /**
     * The picture at uri, scaled down (never up) to fit within maxWidth x maxHeight; null when it
     * can't be read.
     */
    public static Bitmap uriToBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Opened twice because the bounds pass consumes the stream, which cannot be rewound.
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // The largest power-of-two step that still leaves the picture at least as big as the
            // bounds; the exact fit is scaled below.
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                    && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // An unreadable picture decodes to null and returns before any scaling.
            if (bitmap == null) return null;
            // For example, a 4000x3000 picture bounded by 1000x1000 gets inSampleSize 2, because
            // 3000 / 4 = 750 is below the bound. The 2000x1500 decode then scales by min(0.5,
            // 0.667) = 0.5 to 1000x750.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            if (scale < 1) {
                // Math.max(1, ...) keeps a side of a very thin picture from rounding to zero.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes bitmap as a JPEG file in the cache dir, a new file each time; its content uri (the
     * app's FileProvider), or null when it could not be written.
     */
    public static Uri saveBitmapToCacheUri(Context context, Bitmap bitmap) {
        // The millisecond name gives each call its own file; nothing here deletes older files.
        File file = new File(context.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // The authority is the package name plus ".provider", and it must match the provider
            // declared for the app, with the cache dir among its shared paths. Otherwise
            // getUriForFile throws and null is returned.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
