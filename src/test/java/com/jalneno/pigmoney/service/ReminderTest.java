/*
 * Covers the reminder screen, NotifyActivity: adding a daily reminder through its popups, the
 * access prompt shown when notification access is missing, and editing only a reminder's text.
 * Access is granted or removed by writing enabled_notification_listeners in secure settings.
 * Scheduled alarms are read from the AlarmManager shadow and fired, and the notifications they
 * post are matched by channel and text; the first test also follows the listener service into
 * AlarmService and checks the speech.
 */
package com.jalneno.pigmoney.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.activity.NotifyActivity;
import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.greendao.util.AlarmDBUtil;
import com.jalneno.pigmoney.utils.DateUtil;
import com.jalneno.pigmoney.utils.DialogUtil;
import com.jalneno.pigmoney.utils.TTS.TTSUtil;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @BeforeClass
    public static void host() {
        TestEnv.host();
    }

    /**
     * True when any posted notification has that channel and that body text.
     */
    private static boolean shown(String channel, String text) {
        for (Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications()) {
            if (channel.equals(n.getChannelId()) && text.equals(n.extras.getString(Notification.EXTRA_TEXT))) {
                return true;
            }
        }
        return false;
    }

    /** The alarm of this kind (a PendingIntent one, or a listener one) that is due next. */
    private static ShadowAlarmManager.ScheduledAlarm next(ShadowAlarmManager am, boolean pendingIntent) {
        for (ShadowAlarmManager.ScheduledAlarm a : am.getScheduledAlarms()) {
            // Listener alarms have no PendingIntent operation, so whether one is present tells the
            // two kinds apart; the first alarm of the wanted kind is returned.
            if ((a.operation != null) == pendingIntent) {
                return a;
            }
        }
        throw new AssertionError("no alarm set");
    }

    /**
     * A daily reminder set on the reminder screen, at the time the wheel opens with, is shown by the
     * local notification and again, read aloud, by the app's own alarm (AlarmService, AlarmReceiver).
     * Run in an afternoon time zone, so that a 12-hour clock would set the wrong hour.
     */
    @Test
    public void reminderSetOnScreenIsShownAtItsTime() {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Chooses an offset that puts local time at 15:xx. With UTC hour 3, (15 − 3 + 36) % 24 −
        // 12 = −12 gives GMT-12:00 and a local hour of 15. With UTC hour 20 it gives GMT-05:00.
        // Adding 36 keeps the dividend positive, and %+03d writes the sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (15 - utcHour + 36) % 24 - 12)));
        try {
            if (Calendar.getInstance().get(Calendar.SECOND) > 45) { // all of it within one minute
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            }
            Application app = RuntimeEnvironment.getApplication();
            AlarmDBUtil.clear();
            // Listing the listener service as enabled is what the screen reads as notification
            // access.
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(app, NotiReceiverService.class).flattenToString());
            // Marks the speech engine as ready, as a successful engine start would.
            TTSUtil.getInstance().onInit(TextToSpeech.SUCCESS);
            NotifyActivity screen = Robolectric.buildActivity(NotifyActivity.class).setup().get();
            screen.findViewById(R.id.btn_add).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            View pop = shadowOf(app).getLatestPopupWindow().getContentView();
            pop.findViewById(R.id.iv_kg).performClick();
            ((EditText) pop.findViewById(R.id.ed_content)).setText("J4记一笔");
            // The time wheel is opened and confirmed unchanged, so the reminder takes the time the
            // wheel opens with.
            pop.findViewById(R.id.ed_time).performClick();
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();
            pop.findViewById(R.id.btn_sure).performClick();

            Calendar at = Calendar.getInstance();
            AlarmModel alarm = AlarmDBUtil.queryAll().get(0);
            // The hour is compared in 24-hour form; in this 15:xx zone a 12-hour reading would
            // give 3.
            assertEquals(at.get(Calendar.HOUR_OF_DAY), alarm.getHour());
            ShadowAlarmManager am = shadowOf(app.getSystemService(AlarmManager.class));
            ShadowAlarmManager.ScheduledAlarm local = next(am, false);
            // The local alarm fires at the saved time text, formatted with pattern7, and no
            // earlier than a minute before now.
            assertEquals(alarm.getTime(), DateUtil.getDateToString(local.triggerAtTime, DateUtil.pattern7));
            assertTrue(local.triggerAtTime >= at.getTimeInMillis() - 60000);
            am.fireAlarm(local);
            TestEnv.waitUntil(() -> shown("jpush_local", "J4记一笔"));

            // Once notification access is granted, the listener service starts the app's alarm.
            ServiceController<NotiReceiverService> listener = Robolectric.buildService(NotiReceiverService.class).create();
            // Creating the listener starts AlarmService, and that intent is then run by hand.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
            ShadowAlarmManager.ScheduledAlarm daily = next(am, true);
            // The app's own alarm is expected one day after now, with seconds and milliseconds
            // zeroed.
            at.add(Calendar.DAY_OF_YEAR, 1);
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            assertEquals(at.getTimeInMillis(), daily.triggerAtTime);
            am.fireAlarm(daily);
            TestEnv.waitUntil(() -> shown("alarm", "J4记一笔"));
            TextToSpeech tts = ReflectionHelpers.getField(TTSUtil.getInstance(), "tts");
            assertEquals("J4记一笔", shadowOf(tts).getLastSpokenText());
            // Removing a notification stops the speech, and destroying the listener shuts the
            // engine down.
            listener.get().onNotificationRemoved(null);
            assertTrue(shadowOf(tts).isStopped());
            listener.destroy();
            assertTrue(shadowOf(tts).isShutdown());
        } finally {
            // Restores the default zone so later tests run in the original one.
            TimeZone.setDefault(zone);
        }
    }

    /** Adding a reminder without notification access: 去开启 closes the tips and shows the access prompt. */
    @Test
    public void addingWithoutNotificationAccessShowsTheAccessPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty list means notification access is not granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        NotifyActivity screen = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        screen.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog is now the access prompt, recognised by its rl_tz view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_tz));
        // Closes the prompt through DialogUtil.clsoeDialog so it does not stay open.
        DialogUtil.clsoeDialog();
    }

    /** Changing only the text of a reminder keeps its time, also after its time wheel was opened and cancelled. */
    @Test
    public void editedReminderKeepsItsTime() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmDBUtil.clear();
        // A reminder at 06:30, stored with hour 6 and minute 30.
        AlarmDBUtil.insertData(new AlarmModel(1L, 1L, "06:30", 6, 30, "懒猫记账提醒", "", "J4旧内容", true, false, 0));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiReceiverService.class).flattenToString());
        NotifyActivity screen = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_item);
        // The row view is built straight from the adapter, and clicking its ll_view opens the edit
        // popup.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_view).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.ed_content)).setText("J4新内容");
        pop.findViewById(R.id.ed_time).performClick();
        // The time wheel is opened and then cancelled, and the saved 6:30 must survive that.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_cancel).performClick();
        pop.findViewById(R.id.btn_updata).performClick();

        AlarmModel alarm = AlarmDBUtil.queryAll().get(0);
        assertEquals("J4新内容", alarm.getContent());
        assertEquals(6, alarm.getHour());
        assertEquals(30, alarm.getMinut());
        Calendar at = Calendar.getInstance();
        // The rescheduled local alarm still fires at 6:30 local time.
        at.setTimeInMillis(next(shadowOf(app.getSystemService(AlarmManager.class)), false).triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }
}
