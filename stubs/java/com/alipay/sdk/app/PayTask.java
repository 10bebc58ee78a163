// Stand-in for the Alipay SDK's PayTask (billing). No payment is made here: payV2 answers as a cancelled
// payment (resultStatus "6001"), as the SDK does when the user backs out. Only a test may change the answer,
// for one payment, through answerNextPayment (for example with "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";
    private static String sNextStatus;

    /**
     * The activity is ignored here, whereas Alipay's PayTask uses it to open the payment screen or
     * app.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of the next payV2 call (afterwards it is cancelled again). */
    public static synchronized void answerNextPayment(String resultStatus) {
        sNextStatus = resultStatus;
    }

    /** Blocks like the SDK; returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sNextStatus != null ? sNextStatus : CANCELLED;
            sNextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(status) ? "payment cancelled" : "");
        return result;
    }
}
