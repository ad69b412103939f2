// Stand-in for the Tencent QQ SDK's user profile call (com.tencent.connect.UserInfo): it needs the QQ client,
// which is not there.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    /**
     * Always fails at once; the real SDK fetches the profile instead.
     */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, Tencent.NO_CLIENT));
    }
}
