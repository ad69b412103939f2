/*
 * The query must alias its sum as totalMoney for Room to fill the field.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Result of AccountDao.sumMoney: the balance of all accounts.
 */
public class SumAllMoney {

    private double totalMoney;

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
