/*
 * Sends log messages at info, error or warning level under one fixed tag, and holds string key
 * constants for other code to share.
 */
package test.yunbusdk.com.one;

import android.util.Log;

public class Debug {
    public static final String TAG = "Unity android";
    
    public static void Log(String str){
        Log.i(TAG, str);
    }
    public static void Error(String str){
        Log.e(TAG,str);
    }
    public static void Warning(String str){
        Log.w(TAG,str);
    }

    public static final  String TitleKey = "GameTitle";
    public static final  String LeaveGameForLongTimeKey = "LeaveGameForLongTimeKey";
    public static final  String LeaveGameForOneDayKey = "LeaveGameForOneDayKey";
    public static final  String PhysicalKey = "PowerStrength";
    public static final  String PowerStrengthPs = "PowerStrengthPs";
}
