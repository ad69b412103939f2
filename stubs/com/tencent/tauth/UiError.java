// Stand-in for the Tencent QQ SDK's error (com.tencent.tauth.UiError): nothing reads its code or message,
// so they are not kept.
package com.tencent.tauth;

public class UiError {
    public UiError(int errorCode, String errorMessage) {
    }
}
