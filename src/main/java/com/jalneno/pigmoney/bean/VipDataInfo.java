/*
 * Read-only holder for the whole VIP page: one description string, a show_pay value kept as a
 * string, and the list of plans, each plan itself a read-only holder of three strings.
 */
package com.jalneno.pigmoney.bean;

import java.util.List;

/**
 * Reply of getVip: the VIP text (vipdesc, "&%" marks a line break), which pay methods to show, and
 * the plans.
 */
public class VipDataInfo {

    private String code;
    private String vipdesc;
    private String show_pay;
    private List<VipDataBean> vipData;

    public String getCode() {
        return code;
    }

    public String getVipdesc() {
        return vipdesc;
    }

    public String getShow_pay() {
        return show_pay;
    }

    public List<VipDataBean> getVipData() {
        return vipData;
    }

    /**
     * One plan: viptext the struck-through old price, vipdate its period, momey its price.
     */
    public static class VipDataBean {

        private String viptext;
        private String vipdate;
        /**
         * The price stays a string, so it is shown as sent and needs parsing before any
         * arithmetic.
         */
        private String momey;

        public String getViptext() {
            return viptext;
        }

        public String getVipdate() {
            return vipdate;
        }

        public String getMomey() {
            return momey;
        }
    }
}
