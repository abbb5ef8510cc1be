// Stand-in for the Zeus SDK's tools: no market or redemption server here, and no remote settings.
package com.zeus.sdk.tools;

import android.util.Log;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;

public class SdkTools {
    private static void log(String call) { Log.i("Zeus", "SdkTools." + call); }

    public static boolean showMarket() { log("showMarket"); return false; }

    public static void gotoMarket(AresAwardCallback callback) {
        log("gotoMarket");
        callback.onAward("");
    }

    public static void useRedemptionCode(String userId, DataCallback<String> callback) {
        log("useRedemptionCode " + userId);
        callback.onFailed(1, "no redemption server for " + userId);
    }

    public static boolean swichState(String param) { log("swichState " + param); return false; }
    public static boolean isTestEnv() { log("isTestEnv"); return false; }
    public static String getCustomParam() { log("getCustomParam"); return ""; }
    public static String getChannelName() { log("getChannelName"); return ""; }
    public static long getStandardTime() { log("getStandardTime"); return System.currentTimeMillis(); }
}
