/*
 * Mutable pair of a file path and a drawable id, with public fields and no checks.
 */
package com.jalneno.pigmoney.bean;

/**
 * A file found on the device, with the icon of its kind.
 */
public class FileBean {

    public String path;
    public int iconId;

    public FileBean(String path, int iconId) {
        this.path = path;
        this.iconId = iconId;
    }
}
