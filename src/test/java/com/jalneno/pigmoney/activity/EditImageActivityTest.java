/*
 * Registers a one-row media provider and serves that row's image URI from an 800x400 PNG. It then
 * opens the picture chooser in mode 2, taps the row and follows the editor intent the chooser
 * starts. In the editor it waits for the bitmap, picks the second ratio entry, applies the crop
 * and waits for the editor to finish. Finally it checks the extra_output_2 preference, the issetBg
 * flag and that the newest cover_ file in the cache is square.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.imgedit.editimage.EditImageActivity;
import com.jalneno.pigmoney.imgedit.picchooser.SelectPictureActivity;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/** Job 23: picking an album picture as the bookkeeping cover, cropping it and saving it. */
public class EditImageActivityTest extends UserSteps {

    /** The device's album, holding one picture (id 7). */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers one row holding only the _ID column, whatever its URI or
            // selection. The chooser therefore lists exactly one picture, with id 7.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            cursor.addRow(new Object[]{7L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert gives no URI, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedPictureIsCroppedSquareAndBecomesTheCover() throws IOException {
        // The source is 800x400, not square, so the final width-equals-height check can only pass
        // if the crop shaped the cover.
        File photo = UpdateHeadActivityTest.picture("j2-album.png", 800, 400);
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        Uri picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // Content URIs have no real files behind them here. This supplier opens a new stream over
        // the PNG each time the id-7 URI is read.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picture, () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // Cleared first, so the later true value must come from this save.
        PrefManager.setPrefBoolean(Config.issetBg, false);

        SelectPictureActivity album = open(SelectPictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectPictureActivity.class).putExtra("type", 2));
        GridView grid = album.findViewById(R.id.grid_view);
        TestEnv.waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent edit = shadowOf(album).getNextStartedActivity();

        EditImageActivity editor = open(EditImageActivity.class, edit);
        TestEnv.waitUntil(() -> editor.getMainBit() != null);
        GridView ratios = editor.findViewById(R.id.bottom_gallery).findViewById(R.id.grid_view);
        // Ratio entry 1 is chosen, and the square-cover assertion at the end depends on that
        // entry.
        ratios.performItemClick(ratios.getAdapter().getView(1, null, ratios), 1, 1);
        // Apply is pressed only once the crop rectangle has a non-zero width.
        TestEnv.waitUntil(() -> editor.mCropPanel.getCropRect().width() > 0);
        editor.findViewById(R.id.apply).performClick();
        TestEnv.waitUntil(editor::isFinishing);

        assertTrue(PrefManager.getPrefString("extra_output_2", "").startsWith("content://"));
        assertTrue(PrefManager.getPrefBoolean(Config.issetBg, false));
        File[] covers = RuntimeEnvironment.getApplication().getCacheDir().listFiles((d, n) -> n.startsWith("cover_"));
        // Earlier cover_ files may remain in the cache, so the one with the greatest name is taken
        // as this save's.
        File cover = Arrays.stream(covers).max(Comparator.comparing(File::getName)).get();
        Bitmap saved = BitmapFactory.decodeFile(cover.getPath());
        assertEquals(saved.getWidth(), saved.getHeight());
    }
}
