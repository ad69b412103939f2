/*
 * Checks the draw-over-other-apps permission across Android versions.
 */
package com.jalneno.pigmoney.utils.notify;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class SettingsCompat {

    /**
     * Whether the app may draw over other apps; before Android 6 that is granted at install.
     */
    public static boolean canDrawOverlays(Context context) {
        // The version test runs first, so canDrawOverlays, added in Android 6, is never called on
        // older systems.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
