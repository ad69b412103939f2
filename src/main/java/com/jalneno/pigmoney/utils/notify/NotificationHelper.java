/*
 * Turns an AlarmModel reminder into a system notification on the "alarm" channel, and optionally
 * into speech through TTSUtil.
 */
package com.jalneno.pigmoney.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.greendao.AlarmModel;
import com.jalneno.pigmoney.utils.TTS.TTSUtil;

public class NotificationHelper {

    private static final String CHANNEL_ID = "alarm";

    /**
     * Posts the reminder as a heads-up notification (its title and content) that opens the app,
     * and reads the content aloud when the reminder asks for it (isTTs). A reminder posted again
     * replaces its earlier notification.
     */
    public static void show(Context context, AlarmModel model) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on each show is allowed: an existing channel keeps the settings the
            // user gave it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "记账提醒", NotificationManager.IMPORTANCE_HIGH));
        }
        // The launch intent opens the app at its start screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 12 and later reject a PendingIntent without a mutability flag;
            // FLAG_IMMUTABLE exists from Android 6 (M).
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(model.getTitle())
                .setContentText(model.getContent())
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .build();
        // The id is creatTime cut to its low 32 bits, so the same reminder maps to the same id and
        // replaces its notification.
        manager.notify((int) model.getCreatTime(), notification);
        if (model.getIsTTs()) {
            TTSUtil.getInstance().start(model.getContent());
        }
    }
}
