// Stand-in for the Zeus SDK's platform (sign-in, payment, exit): no account or billing service here,
// so login is refused and a purchase stays unpaid unless a test sets paid itself.
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.param.PayParams;

import org.json.JSONObject;

public class AresPlatform {
    /** Set only by a test's own call: then pay succeeds and checkPay reports it. */
    public static boolean paid;
    private static final AresPlatform INSTANCE = new AresPlatform();
    private AresInitListener listener;
    private String lastPaid;

    public static AresPlatform getInstance() { return INSTANCE; }

    private static void log(String call) { Log.i("Zeus", "AresPlatform." + call); }

    public void init(Activity activity, AresInitListener listener) {
        log("init");
        this.listener = listener;
        listener.onLoginResult(5, null);
    }

    public void pay(Activity activity, PayParams params) {
        log("pay " + params);
        if (paid) lastPaid = params.getProductId();
        listener.onPayResult(paid ? 10 : 11, "{\"productId\":" + JSONObject.quote(params.getProductId()) + "}");
    }

    public void checkPay(AresPayListener payListener) {
        log("checkPay");
        payListener.onResult(paid ? 10 : 11, lastPaid);
    }

    public void exitSDK(AresExitListener exitListener) {
        log("exitSDK");
        exitListener.onGameExit();
    }
}
