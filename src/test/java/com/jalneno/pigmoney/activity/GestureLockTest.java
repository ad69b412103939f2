/*
 * Sets a lock pattern on the setup screen: first too short, then confirmed after one mismatch. It
 * then opens the lock screen in login mode, fails once and unlocks. Patterns are drawn as
 * synthesized touch events over the 3x3 dot grid. Results are read from the hint text, the
 * lock-enabled preference and the MainActivity intent started after unlock.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.gesture.GestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.SetGestureLockActivity;
import com.jalneno.pigmoney.activity.gesture.utils.Constants;
import com.jalneno.pigmoney.activity.gesture.utils.PreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app lock: setting a pattern (drawn twice) and unlocking with it. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /** Drags a finger over the given dots (0-8, row by row) of the 3x3 lock view. */
    private static void draw(View lock, int... dots) {
        // Cells are a third of the shorter side and centred on the view, so dot 4 is the centre.
        // For example, on a 300x300 view dot 5 (column 2, row 1) lands at (250, 150).
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = lock.getWidth() / 2f + (dots[i] % 3 - 1) * cell;
            float y = lock.getHeight() / 2f + (dots[i] / 3 - 1) * cell;
            // Each event has event time i. An UP at the last point ends the stroke.
            lock.dispatchTouchEvent(MotionEvent.obtain(0, i, action, x, y, 0));
            if (i == dots.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String hint(Activity a) {
        return ((TextView) a.findViewById(R.id.hintTV)).getText().toString();
    }

    @Test
    public void setPatternTwiceThenUnlockWithIt() {
        SetGestureLockActivity set = UserSteps.open(SetGestureLockActivity.class);
        View pad = set.findViewById(R.id.gesture_view);
        draw(pad, 0, 1);
        assertEquals("至少连接4个点，请重新绘制", hint(set));
        draw(pad, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制解锁图案", hint(set));
        draw(pad, 0, 1, 2, 5, 7);
        assertEquals("与上次绘制不一致，请重新绘制", hint(set));
        draw(pad, 0, 1, 2, 5, 8);
        assertTrue(set.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(Constants.ISGESTURELOCK_KEY, false));

        Intent login = new Intent(set, GestureLockActivity.class).putExtra("type", "login");
        GestureLockActivity lock = UserSteps.open(GestureLockActivity.class, login);
        View pad2 = lock.findViewById(R.id.gestureLock);
        // 0,4,8,7 is not the saved pattern, so the hint reports an error and the screen stays
        // open.
        draw(pad2, 0, 4, 8, 7);
        assertEquals("图案错误，请重新绘制", hint(lock));
        // Only 0, 2 and 8 are touched, yet this unlocks the saved 0,1,2,5,8. The view therefore
        // adds the dots 1 and 5 that the straight strokes cross.
        draw(pad2, 0, 2, 8);
        assertTrue(lock.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }
}
