/*
 * Immutable pair of a group label and its icon numbers as strings; the list reference is kept as
 * given, not copied.
 */
package com.jalneno.pigmoney.bean;

import java.util.List;

/**
 * A named group of icon numbers in the icon chooser.
 */
public class DataInfo {

    private List<String> list;
    private String name;

    public DataInfo(List<String> list, String name) {
        this.list = list;
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
