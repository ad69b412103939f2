/*
 * Opens the phone's settings page for background start. getAutoStartComponent maps the lower-cased
 * manufacturer to a known settings activity. jumpStartInterface checks that this activity exists
 * before using it, and otherwise falls back to the app's details page.
 */
package com.jalneno.pigmoney.utils.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public class MobileInfoUtil {

    /**
     * Opens the maker's auto-start page, where the user lets the app start in the background so
     * its reminders run. On a phone without a known page it opens the app's system details page.
     */
    public static void jumpStartInterface(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a context that is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Locale.ROOT keeps the lower-casing independent of the user's language, so "XIAOMI"
        // always becomes "xiaomi".
        intent.setComponent(getAutoStartComponent(Build.MANUFACTURER.toLowerCase(Locale.ROOT)));
        // resolveActivity returns null when the maker's package or activity is absent on this
        // phone; starting such an intent would otherwise make startActivity throw.
        if (intent.getComponent() == null || context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent.setComponent(null);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }

    private static ComponentName getAutoStartComponent(String manufacturer) {
        switch (manufacturer) {
            case "xiaomi":
                return new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            case "huawei":
            // Honor phones share the Huawei page.
            case "honor":
                return new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            case "oppo":
                return new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            case "vivo":
                return new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
            case "meizu":
                return new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
            default:
                return null;
        }
    }
}
