/*
 * Answers whether any network is connected right now, through the application's
 * ConnectivityManager.
 */
package com.jalneno.pigmoney.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalneno.pigmoney.constant.GApp;

public class NetUtil {

    /**
     * True while the device has a connected network.
     */
    public static boolean getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) GApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
