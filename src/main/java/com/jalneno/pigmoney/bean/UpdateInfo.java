package com.jalneno.pigmoney.bean;

/**
 * Reply of the version check: version is the newest version name, e.g. "5.9.3".
 */
public class UpdateInfo {

    private String version;

    public String getVersion() {
        return version;
    }
}
