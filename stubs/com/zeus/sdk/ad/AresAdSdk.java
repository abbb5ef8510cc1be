// Stand-in for the Zeus SDK's ads: no ad network here; a shown ad is watched to the end and tapped at once.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {
    /** What hasAwardAd answers for any unit: VIDEO until a test sets another, null for none. */
    public static AdType awardAd = AdType.VIDEO;
    private static final AresAdSdk INSTANCE = new AresAdSdk();
    private IAdCallbackListener callbackListener;

    public static AresAdSdk getInstance() { return INSTANCE; }

    private static void log(String call) { Log.i("Zeus", "AresAdSdk." + call); }

    public void init(Activity activity, IAdListener listener) {
        log("init");
        listener.onInitResult(0, "init");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        log("setAdCallbackListener");
        callbackListener = listener;
    }

    public void showVideo(Activity activity, String unit, boolean flag) {
        log("showVideo " + unit + " " + flag);
        if (callbackListener != null) callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.PLAY_FINISH, unit);
    }

    public void showInterstitial(Activity activity, String unit, boolean flag) {
        log("showInterstitial " + unit + " " + flag);
        if (callbackListener != null) callbackListener.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLICK_AD, unit);
    }

    public AdType hasAwardAd(String unit) {
        log("hasAwardAd " + unit);
        return awardAd;
    }

    public void showBanner(Activity activity, int adSize, String unit) { log("showBanner " + adSize + " " + unit); }
    public void closeAd(AdType adType) { log("closeAd " + adType); }
    public void closeAd() { log("closeAd"); }
    public void exit() { log("exit"); }

    public boolean showAdTip() {
        log("showAdTip");
        return false;
    }
}
