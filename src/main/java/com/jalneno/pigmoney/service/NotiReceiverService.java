/*
 * Listens to notifications posted and removed across the device and ties the app's text-to-speech
 * helper to that lifecycle. Creation sets up the TTSUtil singleton and starts AlarmService, so
 * alarms are rescheduled whenever the listener starts. Removal of any notification stops speech,
 * and destruction releases the engine. For posted notifications it reads the package, title and
 * text, and for the app's own package looks up the foreground process.
 */
package com.jalneno.pigmoney.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.jalneno.pigmoney.utils.TTS.TTSUtil;

import java.util.List;

public class NotiReceiverService extends NotificationListenerService {
    private final String TAG = "CHB_Notify";
    private String PACKAGE = "com.jalneno.pigmoney";
    private String packageName = "";


    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "onCreate");

        TTSUtil.getInstance();

        //注册闹钟
        Intent intentAlarm = new Intent(this, AlarmService.class);
        startService(intentAlarm);
    }



    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public void onNotificationPosted(StatusBarNotification paramStatusBarNotification) {
        super.onNotificationPosted(paramStatusBarNotification);
        // Exceptions from reading extras or querying processes are caught and printed, so one
        // notification cannot end the callback with an error.
        try {
            // Kept in a field, so it always holds the package of the most recently posted
            // notification.
            packageName = paramStatusBarNotification.getPackageName();
            Log.i(TAG, "通知使用权开关 packageName : " + packageName);
            Bundle extras = paramStatusBarNotification.getNotification().extras;
            String str1 = extras.getString(Notification.EXTRA_TITLE);
            String str2 = extras.getString(Notification.EXTRA_TEXT);

            if (PACKAGE.equals(packageName)) {
                String className = getTopActivity();

                if (className.contains(packageName)){

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        Log.i(TAG, "onNotificationRemoved : " + sbn );
        // Any removed notification, from any app, stops current speech.
        TTSUtil.getInstance().stop();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        TTSUtil.getInstance().destroy();
    }


    /**
     * Returns the class name of the top activity of the most recent task. An empty task list makes
     * get(0) throw.
     */
    private String getTopPackage(){
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = manager.getRunningTasks(1);
        return task.get(0).topActivity.getClassName();
    }
    /**
     * Returns the first reported process name if that process is in the foreground, else an empty
     * string. An empty string makes the contains check in onNotificationPosted fail.
     */
    private String getTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo processInfo = runningProcesses.get(0);
        if (processInfo != null && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return processInfo.processName;
        }
        return "";
    }
}
