/*
 * Holds a slice's values fixed at construction; size is stored but has no getter, so readers see
 * only the title and the money.
 */
package com.jalneno.pigmoney.bean;

/**
 * One slice of a statistics pie: a title, its number of records and its money.
 */
public class DetailModel {

    private String title;
    private int size;
    private double money;

    public DetailModel(String title, int size, double money) {
        this.title = title;
        this.size = size;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }
}
