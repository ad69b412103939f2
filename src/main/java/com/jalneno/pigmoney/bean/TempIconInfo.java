/*
 * Mutable holder filled through setters: icon and title name the book, inMoney holds its income
 * total and payMoney its expense total, both as doubles.
 */
package com.jalneno.pigmoney.bean;

/**
 * A book (账本) in the book chooser, with its expense and income totals.
 */
public class TempIconInfo {

    /**
     * The icon is kept as a string, not as a resource id.
     */
    private String icon;
    private String title;
    private double inMoney;
    private double payMoney;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getInMoney() {
        return inMoney;
    }

    public void setInMoney(double inMoney) {
        this.inMoney = inMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
