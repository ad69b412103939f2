/*
 * Reads app facts: the installed version number and name from the package manager, the channel
 * from BuildConfig, and the user id from the preferences.
 */
package com.jalneno.pigmoney.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalneno.pigmoney.BuildConfig;
import com.jalneno.pigmoney.constant.Config;

public class Utils {

    /**
     * The installed versionCode, or 0 if the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The installed versionName such as "5.9.3", or "" if the package cannot be read.
     */
    public static String getBaseAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The distribution channel, which is the build flavor.
     */
    public static String getVersionChannel(Context context) {
        // context is not used; the value is fixed at build time.
        return BuildConfig.FLAVOR;
    }

    /**
     * The id of the logged-in user, "" when nobody is logged in.
     */
    public static String getUserId() {
        // Reads PrefManager, not the stored UserBean that CheckVipUtil checks, so the two can
        // differ if only one of them is updated.
        return PrefManager.getPrefString(Config.USER_ID, "");
    }
}
