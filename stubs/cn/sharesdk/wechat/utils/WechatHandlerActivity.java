// Stand-in for ShareSDK's WeChat callback activity base (cn.sharesdk.wechat.utils.WechatHandlerActivity); the
// subclass handles WeChat's callback itself through the WeChat SDK.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
