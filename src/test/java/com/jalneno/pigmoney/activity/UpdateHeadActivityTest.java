/*
 * Checks that UpdateHeadActivity, opened on a 900 by 600 picture written to the cache directory,
 * saves a square JPEG when its btn_right is tapped. It must also post the saved path on the
 * EventBus under the code update_head. The test registers itself as a subscriber, which fills the
 * cropped field. The @After method unregisters it, so later tests do not deliver events to this
 * instance.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job 22: cropping a picture for the avatar. */
public class UpdateHeadActivityTest extends UserSteps {

    /**
     * Path carried by the last update_head event; it stays null if no such event arrives.
     */
    private String cropped;

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(EventBusInfo info) {
        if ("update_head".equals(info.getCode())) {
            cropped = (String) info.getData();
        }
    }

    /** A picture of w x h pixels, as the camera or album leaves one. */
    static File picture(String name, int w, int h) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file decodes back to exactly w by h pixels of the one
            // colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void theCroppedSquareIsSavedAndHandedOn() throws IOException {
        EventBus.getDefault().register(this);
        File photo = picture("j2-photo.png", 900, 600);
        UpdateHeadActivity a = open(UpdateHeadActivity.class,
                sent(c -> UpdateHeadActivity.start(c, photo.getPath())));
        a.findViewById(R.id.btn_right).performClick();
        assertTrue(a.isFinishing());
        assertTrue(cropped.endsWith(".jpg"));
        Bitmap head = BitmapFactory.decodeFile(cropped);
        // The source is wider than it is tall, so equal sides show that a crop was taken rather
        // than the whole picture being saved.
        assertEquals(head.getWidth(), head.getHeight());
        assertTrue(head.getWidth() > 0);
    }
}
