/*
 * Read-only holder with no setters; all three values are strings and stay null when the reply
 * leaves them out.
 */
package com.jalneno.pigmoney.bean;

/**
 * Reply of the version check: version is the newest version name, e.g. "5.9.3"; apkUrl is where
 * its package is downloaded from and desc what the update dialog says about it.
 */
public class UpdateInfo {

    private String version;
    private String apkUrl;
    private String desc;

    public String getVersion() {
        return version;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDesc() {
        return desc;
    }
}
