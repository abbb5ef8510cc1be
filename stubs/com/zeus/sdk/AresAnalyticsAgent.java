// Stand-in for the Zeus SDK's analytics: each event is only logged with its values.
package com.zeus.sdk;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class AresAnalyticsAgent {
    private static void log(String call, Object... values) { Log.i("Zeus", "AresAnalyticsAgent." + call + " " + Arrays.toString(values)); }

    public static void use(String item, int num, double price) { log("use", item, num, price); }
    public static void buy(String item, int num, double price) { log("buy", item, num, price); }
    public static void bonus(String item, int num, double price, int trigger) { log("bonus", item, num, price, trigger); }
    public static void bonus(double amount, int trigger) { log("bonus", amount, trigger); }
    public static void onEvent(String key) { log("onEvent", key); }
    public static void onEvent(String key, Map<String, String> params) { log("onEvent", key, params); }
    public static void onEventValue(String key, Map<String, String> params, int num) { log("onEventValue", key, params, num); }
    public static void startLevel(String key) { log("startLevel", key); }
    public static void finishLevel(String key) { log("finishLevel", key); }
    public static void failLevel(String key) { log("failLevel", key); }
    public static void onPlayerLevel(int lv) { log("onPlayerLevel", lv); }
}
