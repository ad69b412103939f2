/*
 * Checks and opens notification listener access; the check looks for this app's package among
 * those the system lets read notifications.
 */
package com.jalneno.pigmoney.utils.notify;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification access, which the app's NotificationListenerService needs.
 */
public class NotificationPermissionUtil {

    public static boolean isNotificationListenersEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Opens the system page where the user grants notification access.
     */
    public static void gotoNotificationAccessSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // NEW_TASK allows starting the settings page from any context, such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
