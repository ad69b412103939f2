// Stand-in for the Tencent QQ SDK's login token (com.tencent.connect.auth.QQToken).
package com.tencent.connect.auth;

public class QQToken {
    public String openId;
    public String accessToken;
    public String expiresIn;
}
