// Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
