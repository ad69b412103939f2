/*
 * Each field takes the SUM column aliased with its own name in SaveDataDao.sumAllMoey, so renaming
 * either side breaks the mapping. saveAllMoney adds up saveMoney and totalAllMoney adds up
 * totalMoney.
 */
package com.jalneno.pigmoney.sqlroom.bean;

/**
 * Result of SaveDataDao.sumAllMoey: saved and target totals of the plans.
 */
public class SumSaveBean {

    private double saveAllMoney;
    private double totalAllMoney;

    public double getSaveAllMoney() {
        return saveAllMoney;
    }

    public void setSaveAllMoney(double saveAllMoney) {
        this.saveAllMoney = saveAllMoney;
    }

    public double getTotalAllMoney() {
        return totalAllMoney;
    }

    public void setTotalAllMoney(double totalAllMoney) {
        this.totalAllMoney = totalAllMoney;
    }
}
