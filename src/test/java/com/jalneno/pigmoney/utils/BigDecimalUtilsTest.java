/*
 * Checks the string-based money arithmetic of BigDecimalUtils and the plan totals of
 * CountUtil.getTotalMoney, comparing exact strings.
 */
package com.jalneno.pigmoney.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Money kept as strings: the sums behind balances, transfers, plan totals and progress shares. */
public class BigDecimalUtilsTest {

    @Test
    public void sumsStayExactAndSharesRoundHalfUp() {
        // With doubles, 0.1 + 0.2 is not exactly 0.3. The string sum is exact and prints without
        // trailing zeros.
        assertEquals("0.3", BigDecimalUtils.add("0.1", "0.2"));
        // a transfer of 100 with a fee of 2 out of a balance of 500 (RecordUtil.changeTransfer)
        assertEquals("398", BigDecimalUtils.sub(BigDecimalUtils.sub("500", "100"), "2"));
        assertEquals("4.5", BigDecimalUtils.mul("1.5", "3"));
        // 1/3 is 33.3%, which rounds to 33%.
        assertEquals("33%", BigDecimalUtils.get(1, 3));
        // 1/8 is 12.5%, which rounds half up to 13%.
        assertEquals("13%", BigDecimalUtils.get(1, 8));
    }

    /** The totals the plan form shows and saves (PopWindowUtil.insertData/insertData3). */
    @Test
    public void planTotalsPerPlanType() {
        // 66795 equals 1 + 2 + … + 365.
        assertEquals("66795", CountUtil.getTotalMoney(1, "1", 365));
        // 13780 equals 10 + 20 + … + 520.
        assertEquals("13780", CountUtil.getTotalMoney(2, "10", 52));
        // 1.2 is 0.1 times 12, printed without extra digits.
        assertEquals("1.2", CountUtil.getTotalMoney(3, "0.1", 12));
        // 150 is 5 times 30.
        assertEquals("150", CountUtil.getTotalMoney(4, "5", 30));
        // With the extra argument 2 the result is 36, which equals 10 + 12 + 14.
        assertEquals("36", CountUtil.getTotalMoney(6, "10", 3, "2"));
        // With 1.5 as the extra argument the result is 0.
        assertEquals("0", CountUtil.getTotalMoney(6, "10", 3, "1.5"));
    }
}
