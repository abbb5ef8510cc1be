/*
 * Extends the Unity player activity to connect Unity to the Ares platform, analytics and ad SDKs.
 * Most public methods pass straight through to an SDK singleton or SdkTools, and asynchronous
 * results go back to Unity through UnityPlayer.UnitySendMessage on the "Global" object. Startup
 * sets up the platform first, then the SDK's onCreate, then the ad SDK, whose init result
 * registers the ad callback listener. Lifecycle events are forwarded to AresSDK. The _customVal
 * field carries a caller's value from a show call to the video-finish callback.
 */
package test.yunbusdk.com.one;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresExitListener;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    /**
     * The platform listener is registered before AresSDK.onCreate runs, and the ad SDK starts
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitSDK();
        AresSDK.getInstance().onCreate();
        InitADSDK();
    }

    /**
     * Payment results for Pay arrive through the onPayResult callback registered here, not through
     * Pay itself.
     */
    public void InitSDK() {
        AresPlatform.getInstance().init(this, new AresInitListener() {
            @Override
            public void onInitResult(int code, String msg) {
            }

            @Override
            public void onLoginResult(int code, AresToken token) {
                // Only code 5 shows a long toast; every other login code is ignored.
                switch (code) {
                    case 5:
                        Toast.makeText(MainActivity.this, "登录失败 ---- Demo提示,请修改", Toast.LENGTH_LONG).show();  //登录失败回调
                        break;
                }
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onPayResult(int code, String msg) {
                // Stays "0" when msg is not valid JSON or has no productId key, because the
                // JSONException is swallowed.
                String productId = "0";
                try{
                    JSONObject jsonObject = new JSONObject(msg);
                    productId =  jsonObject.getString("productId");
                }catch (JSONException e){}
                // Code 10 sends "succ_" plus the id, and codes 11, 33 and 34 send "fail_" plus the
                // id. For example, code 11 with {"productId":"gem1"} sends "fail_gem1". Any other
                // code sends nothing to Unity.
                switch (code) {
                    case 10:
                        UnityPlayer.UnitySendMessage("Global", "PayCallBack", "succ_" + productId);
                        break;
                    case 11:
                        UnityPlayer.UnitySendMessage("Global", "PayCallBack", "fail_" + productId);
                        break;
                    case 33:
                        UnityPlayer.UnitySendMessage("Global", "PayCallBack", "fail_" + productId);
                        break;
                    case 34:
                        UnityPlayer.UnitySendMessage("Global", "PayCallBack", "fail_" + productId);
                        break;
                }
            }

            @Override
            public void onSwitchAccount(AresToken userInfo) {
            }
        });
    }

    public void Use(String item, int num, double price) {
        AresAnalyticsAgent.use(item, num, price);
    }

    public void Buy(String item, int num, double price) {
        AresAnalyticsAgent.buy(item, num, price);
    }
    public void Bonus(String item, int num, double price, int trigger) {
        AresAnalyticsAgent.bonus(item, num, price, trigger);
    }
    public void Bonus(double amount, int trigger) {
        AresAnalyticsAgent.bonus(amount, trigger);
    }

    public void OnEvent(String key) {
        Debug.Log("zeus----------" + key);
        AresAnalyticsAgent.onEvent(key);
    }

    public void OnEvent(String key, Map<String, String> params) {
        AresAnalyticsAgent.onEvent(key, params);
    }

    public void OnEventValue(String key, Map<String, String> params, int num) {
        AresAnalyticsAgent.onEventValue(key, params, num);
    }

    public void StartLevel(String key) {
        AresAnalyticsAgent.startLevel(key);
    }

    public void FinishLevel(String key) {
        AresAnalyticsAgent.finishLevel(key);
    }

    public void FailLevel(String key) {
        AresAnalyticsAgent.failLevel(key);
    }

    public void OnPlayerLevel(int lv) {
        AresAnalyticsAgent.onPlayerLevel(lv);
    }

    /**
     * The SDK call comes before super here and in the other forwarded lifecycle methods; onDestroy
     * is the only one that calls super first.
     */
    @Override
    public void onResume() {
        AresSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        AresSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        AresSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        AresSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * After super, the platform SDK is destroyed before the ad SDK exits.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AresSDK.getInstance().onDestroy();
        AresAdSdk.getInstance().exit();
    }

    /**
     * Only result 10 reaches Unity, as "succ_" followed by args. Other results produce no message.
     */
    public void CheckPay() {
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int result, String args) {
                if (result == 10) {
                    UnityPlayer.UnitySendMessage("Global", "CheckPayCallBack", "succ_" + args);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }
    @Override
    public void onRestart() {
        AresSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int [] grantResults){
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }


    /**
     * The quantity is always 1, and the outcome is reported by onPayResult in the InitSDK
     * listener.
     */
    public void Pay(String productId, String mProductName, String mProductDesc, final int price) {

        PayParams payParams = new PayParams();
        payParams.setProductId(productId);
        payParams.setProductName(mProductName);
        payParams.setProductDesc(mProductDesc);
        payParams.setBuyNum(1);
        payParams.setPrice(price);
        AresPlatform.getInstance().pay(this, payParams);
    }


    public boolean CanShowMarket() {
        return SdkTools.showMarket();
    }


    public void GotoMarket() {
        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String awardstr) {
                UnityPlayer.UnitySendMessage("Global", "GotoMarketCallback", awardstr);
            }
        });

    }
    /**
     * Failures reach Unity as code and message joined by an underscore. For example, code 3 with
     * message "used" sends "3_used".
     */
    public void UseRedemptionCode(String userId) {

        SdkTools.useRedemptionCode(userId, new DataCallback<String>() {
            @Override
            public void onFailed(int code, String msg) {
                UnityPlayer.UnitySendMessage("Global", "UseRedemptionCodeCallbackFail", "" + code + "_" + msg);
            }

            @Override
            public void onSuccess(String result) {
                UnityPlayer.UnitySendMessage("Global", "UseRedemptionCodeCallbackSucc", result);
            }
        });
    }


    public boolean SwichState(String param) {
        return SdkTools.swichState(param);
    }


    public boolean IsTestEnv() {
        return SdkTools.isTestEnv();
    }


    public String GetCustomParam() {
        return SdkTools.getCustomParam();
    }


    public String GetChannelName() {
        return SdkTools.getChannelName();
    }


    public long GetStandardTime() {
        return SdkTools.getStandardTime();
    }

    /**
     * Returns true for any input without checking val.
     */
    public boolean CheckCtrl(String val) {
        return true;
    }


    /*
    广告
     */

    public void InitADSDK() {
        AresAdSdk.getInstance().init(this, new IAdListener() {
            @Override
            public void onAward(String adunit) {

            }

            // The ad callback listener is registered on any init result, whether or not init
            // succeeded. Ad events before that point have no listener.
            @Override
            public void onInitResult(int code, String msg) {
                SetAdCallbackListener();
            }
        });
    }


    /**
     * HasNative, HasBanner and HasMore return true for any unit, and HasInterstitialGift always
     * returns false.
     */
    public boolean HasNative(String mAdUnit) {
        return true;
    }


    public boolean HasBanner() {
        return true;
    }


    /**
     * HasVideo and HasInterstitial compare the same hasAwardAd result, so for one unit at most one
     * of them is true.
     */
    public boolean HasVideo(String mAdUnit) {
        return AresAdSdk.getInstance().hasAwardAd(mAdUnit) == AdType.VIDEO;
    }


    public boolean HasInterstitial(String mAdUnit) {
        return AresAdSdk.getInstance().hasAwardAd(mAdUnit) == AdType.INTERSTITIAL;

    }


    public boolean HasInterstitialGift(String mAdUnit) {
        return false;
    }



    public boolean HasMore(String mAdUnit) {
        return true;
    }



    public void ShowVideo(int custom, String mAdUnit) {
        Debug.Log("zeus--------------ShowVideo");
        // Stores the value with an added 1000. For example, custom 5 is stored as 1005 and
        // reported on PLAY_FINISH as "succ_5".
        _customVal = custom + 1000;
        AresAdSdk.getInstance().showVideo(this, mAdUnit, true);
    }


    /**
     * Leaves _customVal as it is, so a later video finish reports whatever an earlier call stored.
     */
    public void ShowInterstitial(String mAdUnit) {
        Debug.Log("zeus--------------ShowInterstitial");
        AresAdSdk.getInstance().showInterstitial(this, mAdUnit, false);
    }

    /**
     * Shared between the show methods and the ad callback. It is -1 until a show call sets it, and
     * holds only the latest value, so a new show call overwrites it before an earlier ad reports.
     */
    int _customVal = -1;

    public void ShowInterstitial(String mAdUnit, int custom) {
        Debug.Log("zeus--------------ShowInterstitial");
        _customVal = custom;
        AresAdSdk.getInstance().showInterstitial(this, mAdUnit, true);
    }


    public void ShowInterstitial(String mAdUnit, int hasSceneFlag, int custom) {
        Debug.Log("zeus--------------ShowInterstitial");
        _customVal = custom;
        // A hasSceneFlag of 0 passes false to showInterstitial, and any other value passes true.
        if (hasSceneFlag == 0) {
            AresAdSdk.getInstance().showInterstitial(this, mAdUnit, false);
        } else {
            AresAdSdk.getInstance().showInterstitial(this, mAdUnit, true);
        }
    }


    public void ShowBanner(int adSize, String mAdUnit) {
        AresAdSdk.getInstance().showBanner(this, adSize, mAdUnit);
    }


    /**
     * Maps 1 to SPLASH, 2 to BANNER, 3 to INTERSTITIAL, 4 to NATIVE and 5 to VIDEO.
     */
    public void CloseAd(int adType) {
        AdType openAdType;
        if (adType == 1) {
            openAdType = AdType.SPLASH;
        } else if (adType == 2) {
            openAdType = AdType.BANNER;
        } else if (adType == 3) {
            openAdType = AdType.INTERSTITIAL;
        } else if (adType == 4) {
            openAdType = AdType.NATIVE;
        } else if (adType == 5) {
            openAdType = AdType.VIDEO;
        } else {
            // Any unmapped code, such as 0 or 7, closes the banner.
            openAdType = AdType.BANNER;
        }
        AresAdSdk.getInstance().closeAd(openAdType);
    }

    public void CloseAllAd() {
        AresAdSdk.getInstance().closeAd();
    }


    /**
     * The context argument is not used.
     */
    public boolean ShowAdTip(Context context) {
        return AresAdSdk.getInstance().showAdTip();
    }


    public void ShowExit() {
        AresPlatform.getInstance().exitSDK(new AresExitListener() {
            @Override
            public void onGameExit() {
                //退出游戏
                UnityPlayer.UnitySendMessage("Global", "ExitCallback", "1");
            }
        });
    }

    public void ShowToast(final String str) {
        Debug.Log("sdktoast");
        // Posts the toast to the UI thread of UnityPlayer.currentActivity, so the method can be
        // called from a thread other than the main thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UnityPlayer.currentActivity, str, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Only two events reach Unity: a video reaching PLAY_FINISH and an interstitial CLICK_AD.
     * Every other ad type and callback pair is dropped.
     */
    public void SetAdCallbackListener() {
        //普通广告回调
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType callbackType, String message) {
                if (adType == AdType.VIDEO && callbackType == AdCallbackType.PLAY_FINISH) {
                    //视频广告播放完成
                    Debug.Log("zeus---VIDEO-----------PLAY_FINISH");
                    // Undoes the +1000 from ShowVideo. Interstitial overloads store custom without
                    // the offset, so a video finishing after one of those reports that value minus
                    // 1000.
                    // Unity receives the message on its "Global" object; method names here must
                    // match the script there.
                    UnityPlayer.UnitySendMessage("Global", "VedioPlayedCallback", "succ_" + (_customVal - 1000));
                } else if (adType == AdType.INTERSTITIAL && callbackType == AdCallbackType.CLICK_AD) {
                    //插屏广告点击
                    Debug.Log("zeus---INTERSTITIAL-----------CLICK_AD");
                    UnityPlayer.UnitySendMessage("Global", "InterstitialPlayedCallback", "succ");
                }
            }
        });
    }
}
