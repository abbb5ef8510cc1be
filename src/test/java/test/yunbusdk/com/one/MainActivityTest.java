/*
 * Drives MainActivity through Robolectric as Android would launch it, then calls its public
 * methods the way the game would. Each check reads the log lines that the Zeus classes write under
 * the tag "Zeus", and the lines that UnityPlayer.UnitySendMessage writes under "Unity". Launch
 * resets the two static switches the SDK classes read, records what the launch logged and clears
 * the log. Each test therefore sees only its own calls. A test that flips a switch changes what
 * later SDK calls answer within that test.
 */
package test.yunbusdk.com.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.base.AresPlatform;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job of shared/JOBS.md on MainActivity as Android launches it; the Zeus stand-ins log what reached them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tests can drive further lifecycle steps, such as pause, restart or destroy, after
     * setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private List<String> launchLogs;

    /**
     * Runs before each test, so every test starts from a fully launched activity and an empty log.
     */
    @Before
    public void launch() {
        // Both switches are static and some tests change them (paid becomes true, awardAd becomes
        // null), so they are reset here rather than relying on their initial values.
        AresPlatform.paid = false;
        AresAdSdk.awardAd = AdType.VIDEO;
        // setup() takes the activity through create, start and resume, so launch-time SDK calls
        // land in the log before it is cleared.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Captured before the clear below, because that clear would otherwise erase the only
        // record of the launch calls.
        launchLogs = logs("Zeus");
        ShadowLog.clear();
    }

    /**
     * Keeps only the message text, in the order written, so tests compare plain strings and ignore
     * priority and timestamp.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launchRefusesLoginAndAttachesAdListenerOnAdInit() {
        // Only the first four launch lines are pinned, so later launch lines such as onStart and
        // onResume may follow without breaking this check.
        assertEquals(List.of("AresPlatform.init", "AresSDK.onCreate []", "AresAdSdk.init", "AresAdSdk.setAdCallbackListener"),
                launchLogs.subList(0, 4));
        // AresPlatform.init answers at once with onLoginResult(5, null), and this refusal is
        // expected to surface as this toast.
        assertEquals("登录失败 ---- Demo提示,请修改", ShadowToast.getTextOfLatestToast());
        // AresAdSdk.showVideo immediately reports PLAY_FINISH to the listener set at launch, so
        // this line also shows that the listener was attached; the expected message carries 7, not
        // the unit name.
        activity.ShowVideo(7, "reward");
        assertEquals(List.of("Global.VedioPlayedCallback succ_7"), logs("Unity"));
    }

    @Test
    public void lifecycleReachesAresSdkAndDestroyExitsAds() {
        // restart() is expected to reach the SDK as onRestart, then onStart, then resume's
        // onResume.
        controller.pause().stop().restart().resume();
        // A fresh Configuration has orientation 0, and AresSDK logs only that field, giving "[0]".
        activity.onConfigurationChanged(new Configuration());
        activity.onActivityResult(1, 2, null);
        activity.onNewIntent(new Intent("go"));
        // AresSDK prints with Arrays.deepToString, so the arrays appear as [p] and [0].
        activity.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
        // Destroy is expected to log onDestroy before AresAdSdk.exit.
        controller.pause().stop().destroy();
        assertEquals(List.of("AresSDK.onPause []", "AresSDK.onStop []", "AresSDK.onRestart []", "AresSDK.onStart []",
                "AresSDK.onResume []", "AresSDK.onConfigurationChanged [0]", "AresSDK.onActivityResult [1, 2, null]",
                "AresSDK.onNewIntent [Intent { act=go }]", "AresSDK.onRequestPermissionResult [3, [p], [0]]",
                "AresSDK.onPause []", "AresSDK.onStop []", "AresSDK.onDestroy []", "AresAdSdk.exit"), logs("Zeus"));
    }

    @Test
    public void payFailsUnpaidAndSucceedsPaidAndCheckPayReportsOnlyPaid() {
        // While paid is false, AresPlatform reports a failure, and CheckPay on the next line adds
        // no Unity line; only three Unity lines are expected in total.
        activity.Pay("gem01", "Gem pack", "100 gems", 600);
        activity.CheckPay();
        AresPlatform.paid = true;
        activity.Pay("gem02", "Gem pack", "100 gems", 600);
        activity.CheckPay();
        assertEquals(List.of("Global.PayCallBack fail_gem01", "Global.PayCallBack succ_gem02", "Global.CheckPayCallBack succ_gem02"),
                logs("Unity"));
        // PayParams.toString shows a buy count of 1, which the activity is expected to set itself,
        // while the price of 600 passes through unchanged.
        assertEquals("AresPlatform.pay gem01, Gem pack, 100 gems, 1 at 600", logs("Zeus").get(0));
    }

    @Test
    public void analyticsHandTheirValuesToTheAgent() {
        // A one-entry map prints as {from=menu}, so the expected text does not depend on iteration
        // order.
        Map<String, String> params = Map.of("from", "menu");
        activity.Use("sword", 1, 2.5);
        activity.Buy("sword", 2, 3.5);
        activity.Bonus("sword", 3, 4.5, 5);
        activity.Bonus(6.5, 7);
        activity.OnEvent("open");
        activity.OnEvent("open", params);
        activity.OnEventValue("open", params, 8);
        activity.StartLevel("1");
        activity.FinishLevel("2");
        activity.FailLevel("3");
        activity.OnPlayerLevel(9);
        // The class prefix is stripped before comparing, so each entry is the call name plus
        // Arrays.toString of its values.
        assertEquals(List.of("use [sword, 1, 2.5]", "buy [sword, 2, 3.5]", "bonus [sword, 3, 4.5, 5]", "bonus [6.5, 7]",
                "onEvent [open]", "onEvent [open, {from=menu}]", "onEventValue [open, {from=menu}, 8]", "startLevel [1]",
                "finishLevel [2]", "failLevel [3]", "onPlayerLevel [9]"),
                logs("Zeus").stream().map(line -> line.replace("AresAnalyticsAgent.", "")).collect(Collectors.toList()));
        // Only one of these calls is expected to write to the activity's own debug tag.
        assertEquals(List.of("zeus----------open"), logs(Debug.TAG));
    }

    @Test
    public void marketAnswersWhatTheSdkSays() {
        // The result mirrors SdkTools.showMarket, which returns false here.
        assertFalse(activity.CanShowMarket());
        activity.GotoMarket();
        // gotoMarket awards an empty string, which leaves a trailing space after the callback
        // name.
        assertEquals(List.of("Global.GotoMarketCallback "), logs("Unity"));
    }

    @Test
    public void redemptionCodeFailureJoinsCodeAndMessage() {
        // useRedemptionCode fails with code 1, and the expected callback joins the code and the
        // message with "_".
        activity.UseRedemptionCode("player1");
        assertEquals(List.of("Global.UseRedemptionCodeCallbackFail 1_no redemption server for player1"), logs("Unity"));
    }

    @Test
    public void sdkSettingsAnswerWhatTheSdkSays() {
        // Taken before the call, because getStandardTime returns the current clock and must
        // therefore be no earlier than this value.
        long before = System.currentTimeMillis();
        // SwichState returns false, so || still evaluates IsTestEnv, and both calls appear in the
        // log.
        assertFalse(activity.SwichState("x") || activity.IsTestEnv());
        // String concatenation runs left to right, which fixes getCustomParam before
        // getChannelName in the expected log.
        assertEquals("", activity.GetCustomParam() + activity.GetChannelName());
        // CheckCtrl must return true yet write no SdkTools line, because the expected list ends at
        // getStandardTime.
        assertTrue(activity.GetStandardTime() >= before && activity.CheckCtrl("x"));
        assertEquals(List.of("SdkTools.swichState x", "SdkTools.isTestEnv", "SdkTools.getCustomParam", "SdkTools.getChannelName",
                "SdkTools.getStandardTime"), logs("Zeus"));
    }

    @Test
    public void videoAndInterstitialAvailabilityFollowHasAwardAd() {
        // hasAwardAd answers the static awardAd for any unit. VIDEO enables only video,
        // INTERSTITIAL enables only interstitial, and null enables neither.
        assertTrue(activity.HasVideo("u") && !activity.HasInterstitial("u"));
        AresAdSdk.awardAd = AdType.INTERSTITIAL;
        assertTrue(!activity.HasVideo("u") && activity.HasInterstitial("u"));
        AresAdSdk.awardAd = null;
        assertFalse(activity.HasVideo("u") || activity.HasInterstitial("u"));
        // These four answers are expected to stay the same whatever awardAd holds.
        assertTrue(activity.HasNative("u") && activity.HasBanner() && activity.HasMore("u") && !activity.HasInterstitialGift("u"));
    }

    @Test
    public void interstitialFlagZeroShowsWithFalseAndClickReachesTheGame() {
        // The one-argument form and the form with a flag of 0 pass false; flags of 1 and 2 pass
        // true.
        activity.ShowInterstitial("i");
        activity.ShowInterstitial("i", 1);
        activity.ShowInterstitial("i", 0, 1);
        activity.ShowInterstitial("i", 2, 1);
        assertEquals(List.of("AresAdSdk.showInterstitial i false", "AresAdSdk.showInterstitial i true",
                "AresAdSdk.showInterstitial i false", "AresAdSdk.showInterstitial i true"), logs("Zeus"));
        // Every showInterstitial immediately reports CLICK_AD, so all four calls produce the same
        // callback.
        assertEquals(Collections.nCopies(4, "Global.InterstitialPlayedCallback succ"), logs("Unity"));
    }

    @Test
    public void closeAdMapsOneToFiveAndAnyOtherNumberToBanner() {
        activity.ShowBanner(1, "b");
        // Numbers 1 to 5 map to SPLASH, BANNER, INTERSTITIAL, NATIVE and VIDEO; 6 falls through to
        // BANNER.
        for (int adType = 1; adType <= 6; adType++) {
            activity.CloseAd(adType);
        }
        activity.CloseAllAd();
        // The expected false is the value that AresAdSdk.showAdTip returns.
        assertFalse(activity.ShowAdTip(activity));
        assertEquals(List.of("AresAdSdk.showBanner 1 b", "AresAdSdk.closeAd SPLASH", "AresAdSdk.closeAd BANNER",
                "AresAdSdk.closeAd INTERSTITIAL", "AresAdSdk.closeAd NATIVE", "AresAdSdk.closeAd VIDEO", "AresAdSdk.closeAd BANNER",
                "AresAdSdk.closeAd", "AresAdSdk.showAdTip"), logs("Zeus"));
    }

    @Test
    public void exitAnswersTheGame() {
        // exitSDK calls onGameExit immediately, so the reply arrives during this call.
        activity.ShowExit();
        assertEquals(List.of("Global.ExitCallback 1"), logs("Unity"));
    }

    @Test
    public void toastShowsTheGamesText() {
        activity.ShowToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugLogsUnderOneTagAtEachLevel() {
        Debug.Log("a");
        Debug.Warning("b");
        Debug.Error("c");
        // log.type is an int, so "+" yields strings such as "4a" for Log.INFO; the expectation is
        // built the same way.
        assertEquals(List.of(Log.INFO + "a", Log.WARN + "b", Log.ERROR + "c"),
                ShadowLog.getLogsForTag(Debug.TAG).stream().map(log -> log.type + log.msg).collect(Collectors.toList()));
    }
}
