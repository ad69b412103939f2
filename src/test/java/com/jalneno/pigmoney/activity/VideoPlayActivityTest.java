/*
 * Plays a video in VideoPlayActivity under Robolectric's ShadowMediaPlayer. The path is registered
 * as one-minute playable media, and a create listener captures the MediaPlayer that the screen
 * makes. The test then taps btn_play and replays the surface being destroyed and created again.
 * The @After method clears the create listener, so players made in later tests are not written
 * into this field.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 24: the video player: it plays at once, pauses on the button, and survives the background. */
public class VideoPlayActivityTest extends UserSteps {

    /**
     * The player the screen created, set by the create listener; it is null until then.
     */
    private MediaPlayer player;

    @After
    public void close() {
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void videoPlaysPausesAndComesBackFromTheBackground() {
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/j2-course.mp4";
        // The device can play this file: one minute long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // If the screen creates several players, the field holds the last one.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        VideoPlayActivity a = open(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("path", path));
        // Playback is expected to begin without any tap.
        TestEnv.waitUntil(() -> player.isPlaying());
        a.findViewById(R.id.btn_play).performClick();
        assertFalse(player.isPlaying());

        // Leaving the app destroys the surface; coming back creates it again.
        SurfaceView surface = a.findViewById(R.id.surfaceview);
        // Calls every registered callback, destroying and then recreating the surface, as a trip
        // to the background would.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceDestroyed(surface.getHolder());
            c.surfaceCreated(surface.getHolder());
        }
        // After the surface comes back, the same button must resume the same player.
        a.findViewById(R.id.btn_play).performClick();
        assertTrue(player.isPlaying());
    }
}
