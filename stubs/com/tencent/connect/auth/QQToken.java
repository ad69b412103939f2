// Stand-in for the Tencent QQ SDK's login token (com.tencent.connect.auth.QQToken): no QQ call can use it,
// so it holds nothing.
package com.tencent.connect.auth;

public class QQToken {
}
