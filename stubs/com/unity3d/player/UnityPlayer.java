// Stand-in for Unity's UnityPlayer: no engine runs here, so each message is logged as the game's object would receive it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Logged synchronously here. Unity itself delivers the message to the GameObject on a
        // later frame.
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
