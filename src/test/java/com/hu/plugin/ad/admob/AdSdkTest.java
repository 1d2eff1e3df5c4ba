/*
 * Tests of the ad plug-in as the game calls it with a real Activity: the banner, interstitial and
 * rewarded video events that reach the game's listeners, the loading dialog and the main-process
 * check of init. The login and logout plug-ins run through the channel test.
 */
package com.hu.plugin.ad.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.listener.AdBannerListener;
import com.ralsatec.listener.AdVideoListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * Listener callbacks in the order they arrive, appended by the listeners set in setUp. Tests
     * compare the whole list, so the expected lists must match both the count and the order
     * exactly.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Message of the most recent banner or video failure; each later failure overwrites the one
     * before.
     */
    private String failure;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // the shared loading dialog outlives the Activity of an earlier test: drop it
        Field dialog = AdSdk.class.getDeclaredField("adLoadingDialog");
        dialog.setAccessible(true);
        // The null target works because the field is static, so no AdSdk instance is needed.
        dialog.set(null, null);
        // A fresh Activity that has been created, started and resumed, so it can own the dialogs
        // the ads open.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listeners go on com.ralsatec.AdSdk, which is a different class from the AdSdk under
        // test in this package; the tests show that the plug-in's ad events are reported through
        // them.
        com.ralsatec.AdSdk.getInstance().setAdBannerListener(new AdBannerListener() {
            public void onClicked() { events.add("banner clicked"); }
            public void onClosed() { events.add("banner closed"); }
            public void onShowFailed(String message) { events.add("banner failed"); failure = message; }
            public void onShowSuccess(String posId) { events.add("banner shown " + posId); }
        });
        com.ralsatec.AdSdk.getInstance().setAdVideoListener(new AdVideoListener() {
            public void onPlayFailed(String message) { events.add("video failed"); failure = message; }
            public void onClosed() { events.add("video closed"); }
            public void onClicked() { events.add("video clicked"); }
            public void onPlayComplete() { events.add("video complete"); }
        });
    }

    /**
     * Runs the tasks queued on the main looper. Ad loads, listener callbacks and dismissal
     * handling only take effect after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets one entry of RalsaTec's private customParams by putting it into a copy and storing the
     * copy back, so the map object held before is never modified. The cast from Object is what
     * needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static void setParam(String key, String value) throws Exception {
        Field field = RalsaTec.class.getDeclaredField("customParams");
        field.setAccessible(true);
        Map<String, String> params = new HashMap<>((Map<String, String>) field.get(RalsaTec.getInstance()));
        params.put(key, value);
        field.set(RalsaTec.getInstance(), params);
    }

    /**
     * The ad view is the first child of the dialog's content frame. The rewarded test reads its
     * text and taps it to click the ad.
     */
    private static View adContent(Dialog ad) {
        return ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Dismisses the dialog and then idles, so the close (and, for a video, the completion) reaches
     * the listeners before the caller asserts.
     */
    private static void close(Dialog dialog) {
        dialog.dismiss();
        idle();
    }

    /** Plays a rewarded video to its end and returns the custom data verified for uid. */
    private String playVideo(String uid) throws Exception {
        AdSdk.showAdVideo(activity);
        idle();
        close(ShadowDialog.getLatestDialog());
        // After the video the plug-in logs the reward verification under tag Ads. The last such
        // log must start with this prefix, and the rest is returned as the custom data.
        String prefix = "reward verification user_id=" + uid + " custom_data=";
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith(prefix));
        return msg.substring(prefix.length());
    }

    /**
     * Scans every Ads log kept so far, so a caller clears the log first when it should see only
     * its own calls.
     */
    private static boolean mobileAdsInitialized() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.startsWith("MobileAds initialized"));
    }

    @Test
    public void rewardedVideoReachesVideoListenerWithVerificationData() throws Exception {
        // Role and user are set before the show. The role fields come back as JSON keys in the
        // custom data, and the uid comes back as user_id.
        AdSdk.setRoleInfo(new RoleInfo("r1", "Hero", "s1", "East", "7"));
        RalsaTec.getInstance().setUserInfo(new UserInfo("u1", "token", "player"));

        AdSdk.showAdVideo(activity);
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // When no id is passed, the ad view's text ends with the rewarded unit id the plug-in
        // used.
        assertTrue(((TextView) adContent(ad)).getText().toString().endsWith("placeholder-rewarded-unit-id"));
        adContent(ad).performClick();
        close(ad);

        // Completion is reported on dismissal, after the click and before the close.
        assertEquals(Arrays.asList("video clicked", "video complete", "video closed"), events);
        // A second play checks the verification data; its own events are not asserted.
        JSONObject data = new JSONObject(playVideo("u1"));
        assertEquals("r1", data.getString("roleId"));
        assertEquals("Hero", data.getString("roleName"));
        assertEquals("s1", data.getString("serverId"));
        assertEquals("East", data.getString("serverName"));
        assertEquals("7", data.getString("roleLevel"));
    }

    @Test
    public void bannerAndInterstitialReachBannerListener() {
        // With no unit id the banner reports its shown event with the default banner unit id as
        // soon as the looper idles.
        AdSdk.showBanner(activity);
        idle();
        // shown on screen, before any tap
        assertEquals(Arrays.asList("banner shown placeholder-banner-unit-id"), events);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner lives in a container tagged hu_tag_banner_layout inside the Activity's
        // content. A tap on it opens a dialog, and dismissing that dialog gives the banner closed
        // event.
        ViewGroup container = content.findViewWithTag("hu_tag_banner_layout");
        View banner = container.getChildAt(0);
        banner.performClick();
        close(ShadowDialog.getLatestDialog());

        // A second banner with another unit id reuses the same container and replaces the old
        // view, rather than adding a second container or a second view.
        AdSdk.showBanner(activity, "banner-2");
        idle();
        assertEquals(1, content.getChildCount());
        assertSame(container, content.getChildAt(0));
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));

        // The interstitial reports through the banner listener, with its own unit id in the shown
        // event.
        AdSdk.showInterstialBanner(activity);
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        adContent(ad).performClick();
        close(ad);

        assertEquals(Arrays.asList("banner shown placeholder-banner-unit-id", "banner clicked", "banner closed",
                "banner shown banner-2", "banner shown placeholder-interstitial-unit-id", "banner clicked", "banner closed"), events);
    }

    @Test
    public void loadAndShowFailuresReachListeners() {
        // An empty unit id makes each of the three shows fail. The failure message names the empty
        // id, and the loading dialog ends up hidden.
        AdSdk.showBanner(activity, "");
        AdSdk.showInterstialBanner(activity, "");
        AdSdk.showAdVideo(activity, "");
        idle();
        // Failures arrive in call order, one per show, with nothing reported as shown.
        assertEquals(Arrays.asList("banner failed", "banner failed", "video failed"), events);
        assertTrue(failure, failure.contains("ad unit id is empty"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        events.clear();
        // Once the Activity is finished, the interstitial and the video fail too; the banner is
        // not tried here.
        activity.finish();
        AdSdk.showInterstialBanner(activity);
        AdSdk.showAdVideo(activity);
        idle();
        assertEquals(Arrays.asList("banner failed", "video failed"), events);
    }

    @Test
    public void loadingDialogModes() throws Exception {
        // The mode uncancel shows a ProgressDialog at once, before any idle, that can be cancelled
        // neither by back nor by a touch outside. The idle hides it once the ad dialog appears.
        setParam("admob_show_loading_dialog", "uncancel");
        AdSdk.showAdVideo(activity);
        ProgressDialog uncancelable = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(uncancelable.isShowing());
        assertFalse(shadowOf(uncancelable).isCancelable());
        assertFalse(shadowOf(uncancelable).isCancelableOnTouchOutside());
        idle();
        assertFalse(uncancelable.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        close(ad);

        // The mode shield puts up no new dialog before the load, so the latest dialog is still the
        // ad that was just closed.
        setParam("admob_show_loading_dialog", "shield");
        AdSdk.showInterstialBanner(activity);
        assertSame(ad, ShadowDialog.getLatestDialog());
        idle();
        close(ShadowDialog.getLatestDialog());

        // An empty mode gives a new ProgressDialog that can be cancelled, distinct from the one
        // the uncancel mode showed.
        setParam("admob_show_loading_dialog", "");
        AdSdk.showInterstialBanner(activity);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertNotSame(uncancelable, loading);
        assertTrue(loading.isShowing());
        assertTrue(shadowOf(loading).isCancelable());
        idle();
        assertFalse(loading.isShowing());

        // a load from another Activity shows a dialog of that Activity
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // Read before any idle, the latest dialog is the loading one, and it belongs to the
        // Activity that asked for the ad.
        AdSdk.showInterstialBanner(next);
        assertSame(next, ShadowDialog.getLatestDialog().getOwnerActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void initSkipsMobileAdsOutsideMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE);
        // Clearing the log first means Ads logs from earlier work can't satisfy the check.
        ShadowLog.clear();
        // First, the only process with this pid is the :push process, so this is not the main
        // process. Then the main process name carries a different pid, so this pid matches no main
        // process. Neither init may initialize MobileAds.
        shadowOf(manager).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":push", Process.myPid(), null)));
        AdSdk.init(app);
        shadowOf(manager).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid() + 1, null)));
        AdSdk.init(app);
        assertFalse(mobileAdsInitialized());
    }
}
