// Stand-in for Alipay's payment call (com.alipay.sdk.app.PayTask). This is billing: with no Alipay here it
// answers unpaid. Only a test may make it answer otherwise, through setResultStatus; no app code calls that.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's status for a payment that did not go through; "9000" is paid. */
    private static volatile String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the following payments answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "支付宝不可用");
        return result;
    }
}
