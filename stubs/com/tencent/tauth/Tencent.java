// Stand-in for the Tencent QQ SDK's entry point (com.tencent.tauth.Tencent): QQ sign-in needs the QQ client,
// which is not there, so every sign-in reports that.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** What a sign-in without the QQ client reports. */
    public static final String NO_CLIENT = "QQ client is not installed";

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    /**
     * Always false here; the real SDK checks the device.
     */
    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, NO_CLIENT));
    }

    public void setOpenId(String openId) {
    }

    /**
     * Ignored here; the real SDK keeps the token for later calls.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public QQToken getQQToken() {
        return new QQToken();
    }

    /** No QQ screen was started, so no result is ever QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
