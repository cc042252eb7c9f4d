// Stand-in for the Alipay SDK's PayTask: no cashier; every order is answered unpaid (resultStatus "6001") unless a test sets the next answer with setNextResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The order string given to the last payV2 call. */
    public static volatile String lastOrderInfo;
    private static volatile String nextResultStatus;

    /** For tests: the next payV2 call answers this resultStatus, later ones "6001" again. */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Opens no cashier and returns at once; the real payV2 shows Alipay's payment page and waits
     * for it.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        return result;
    }
}
