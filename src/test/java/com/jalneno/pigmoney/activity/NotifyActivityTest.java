package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.view.wheel.DateTimePickerView;
import com.jalneno.pigmoney.view.wheel.PickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 13: reminders, with JPush's local notification scheduled through the alarm service. */
public class NotifyActivityTest extends UserSteps {

    /** Turns a wheel by this many items, as a slow drag does. */
    private static void spin(PickerView wheel, int items) {
        float y = 500 - items * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 0, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        wheel.computeScroll();
        wheel.computeScroll();
    }

    @Test
    public void aNewReminderIsStoredAndNotifiesAtThePickedTime() {
        Context app = RuntimeEnvironment.getApplication();
        NotifyActivity a = open(NotifyActivity.class);
        NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notes).size());
        // The user grants notification access in the system settings.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.jalneno.pigmoney.Listener");

        a.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        View form = popup().getContentView();
        EditText time = form.findViewById(R.id.ed_time);
        time.performClick();
        PopupWindow wheel = popup();
        spin(((DateTimePickerView) wheel.getContentView().findViewById(R.id.start_time)).getHourPickerView(), 12);
        wheel.getContentView().findViewById(R.id.btn_sure).performClick();
        ((EditText) form.findViewById(R.id.ed_content)).setText("J2记一笔");
        form.findViewById(R.id.btn_sure).performClick();

        assertEquals("J2记一笔", AlarmDBUtil.queryTime(time.getText().toString()).getContent());
        assertEquals(1, ((ListView) a.findViewById(R.id.list_item)).getAdapter().getCount());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        long at = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        assertEquals(time.getText().toString(), DateUtil.getDateToString(at, DateUtil.pattern7));
        long ahead = at - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= 86400000L);
    }
}
