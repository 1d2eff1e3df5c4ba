/*
 * Checks that SdkListener's handlers turn each channel message into a call on the game's listeners
 * registered with TorsaTo, and that a channel login reaches the ad plug-in's reward data. Messages
 * are sent from a separate thread and handled once the main looper idles, so the handlers run on
 * the main thread as they would with the channel. Each listener appends a string with the values
 * it got to calls, so one ordered comparison checks both routing and payload. Optional listeners
 * and the user info are cleared after each test because TorsaTo and RalsaTec are getInstance
 * singletons.
 */
package com.torsato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.bean.UserInfo;
import com.torsato.channel.heroglobal.SdkListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelCallbacksTest {
    private final List<String> calls = new ArrayList<>();
    private final SdkListener sdkListener = new SdkListener();
    private Activity activity;

    /** The game's listeners, each writing what it heard into calls. */
    private final TorsaTo.SdkResultListener sdkResult = new TorsaTo.SdkResultListener() {
        public void onInitSuccess() { calls.add("initSuccess"); }
        public void onInitFailed(String msg) { calls.add("initFailed:" + msg); }
        public void onExitSuccess() { calls.add("exitSuccess"); }
        public void onExitFailed(String msg) { calls.add("exitFailed:" + msg); }
    };
    private final TorsaTo.UserListener user = new TorsaTo.UserListener() {
        public void onLoginSuccess(UserInfo u, String extra) { calls.add("login:" + u.getUid() + "," + u.getToken() + "," + u.getUserName() + "," + extra); }
        public void onLoginFailed(String msg) { calls.add("loginFailed:" + msg); }
        public void onLoginCancel() { calls.add("loginCancel"); }
        public void onSwitchAccountSuccess(UserInfo u, String extra) { calls.add("switch:" + u.getUid() + "," + u.getToken() + "," + u.getUserName() + "," + extra); }
        public void onSwitchAccountFailed(String msg) { calls.add("switchFailed:" + msg); }
        public void onSwitchAccountCancel() { calls.add("switchCancel"); }
        // Logout records the user info that RalsaTec holds at that moment, which shows whether
        // logout cleared it.
        public void onLogoutSuccess() { calls.add("logout:" + RalsaTec.getInstance().getUserInfo()); }
        public void onLogoutFailed(String msg) { calls.add("logoutFailed:" + msg); }
    };
    private final TorsaTo.PayListener pay = new TorsaTo.PayListener() {
        public void onPaySuccess(String sdkOrderId, String orderId, String extra) { calls.add("pay:" + sdkOrderId + "," + orderId + "," + extra); }
        // A pay failure reads the channel's code out of the result bundle.
        public void onPayFailed(String orderId, String msg, Bundle result) { calls.add("payFailed:" + orderId + "," + msg + "," + result.getString("code")); }
        public void onPayCancel(String msg) { calls.add("payCancel:" + msg); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TorsaTo.getInstance().setSdkResultListener(sdkResult);
        TorsaTo.getInstance().setUserListener(user);
        TorsaTo.getInstance().setPayListener(pay);
        TorsaTo.getInstance().setExtendListener(new TorsaTo.ExtendListener() {
            public void onSuc(int code, Bundle result) { calls.add("extend:" + code + "," + result.getString("k")); }
            public void onFail(int code, String msg) { calls.add("extendFailed:" + code + "," + msg); }
        });
        TorsaTo.getInstance().setKickListener((code, msg) -> calls.add("kick:" + code + "," + msg));
        TorsaTo.getInstance().setAccountDeleteListener(new TorsaTo.AccountDeleteListener() {
            public void onSuccess() { calls.add("deleted"); }
            public void onCancel() { calls.add("deleteCancel"); }
        });
    }

    /**
     * Resets the optional listeners and the user info on the shared instances, so a later test
     * doesn't see them.
     */
    @After
    public void tearDown() {
        TorsaTo.getInstance().setExtendListener(null);
        TorsaTo.getInstance().setKickListener(null);
        TorsaTo.getInstance().setAccountDeleteListener(null);
        RalsaTec.getInstance().setUserInfo(null);
    }

    /**
     * Builds a Bundle from alternating keys and values, so it expects an even count of arguments.
     */
    private static Bundle bundle(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    /** Posts a message as the channel SDK does, from a background thread, and lets the main looper run it. */
    private void post(Handler handler, int what, int arg1, Object obj) throws InterruptedException {
        // join makes sure the message is queued before the idle, which then runs it on the main
        // looper.
        Thread sender = new Thread(() -> Message.obtain(handler, what, arg1, 0, obj).sendToTarget());
        sender.start();
        sender.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login payload is an array of the Activity and a bundle whose fields all derive from uid:
     * for example, u1 gives token t-u1, name n-u1 and extra x-u1.
     */
    private Object[] login(String uid) {
        return new Object[]{activity, bundle("uid", uid, "token", "t-" + uid, "userName", "n-" + uid, "loginExtra", "x-" + uid)};
    }

    @Test
    public void everyChannelCodeReachesTheGameListenerWithItsValues() throws InterruptedException {
        // Each handler uses its own hundred: init 1xx, exit 2xx, login 3xx, switch 4xx, logout
        // 5xx, pay 6xx, kick 7xx, delete 8xx and extend 9xx. Within these, x01 is the success or
        // event and x02 a failure, except that 802 is the delete cancel. arg1 carries the code
        // passed to the kick and extend listeners, so 701 with 3 gives kick:3,kicked.
        post(sdkListener.getInitListener(), 101, 0, null);
        post(sdkListener.getInitListener(), 102, 0, "no init");
        post(sdkListener.getExitListener(), 201, 0, null);
        post(sdkListener.getExitListener(), 202, 0, "no exit");
        post(sdkListener.getLoginListener(), 301, 0, login("u1"));
        post(sdkListener.getLoginListener(), 302, 0, "bad login");
        post(sdkListener.getLoginListener(), 303, 0, null);
        post(sdkListener.getSwitchAccountListener(), 401, 0, login("u2"));
        post(sdkListener.getSwitchAccountListener(), 402, 0, "bad switch");
        post(sdkListener.getSwitchAccountListener(), 403, 0, null);
        post(sdkListener.getLogoutListener(), 501, 0, null);
        post(sdkListener.getLogoutListener(), 502, 0, "bad logout");
        // A pay success takes sdkOrderId, orderId and payExtra from the bundle, and a pay failure
        // takes orderId, errorMessage and code. A pay cancel takes its message from obj.
        post(sdkListener.getPayListener(), 601, 0, bundle("sdkOrderId", "s1", "orderId", "o1", "payExtra", "p1"));
        post(sdkListener.getPayListener(), 602, 0, bundle("orderId", "o2", "errorMessage", "declined", "code", "7"));
        post(sdkListener.getPayListener(), 603, 0, "user cancelled");
        post(sdkListener.getKickListener(), 701, 3, "kicked");
        post(sdkListener.getAccountDeleteListener(), 801, 0, null);
        post(sdkListener.getAccountDeleteListener(), 802, 0, null);
        post(sdkListener.getExtendListener(), 901, 5, bundle("k", "v"));
        post(sdkListener.getExtendListener(), 902, 6, "extend failed");
        // logout:null shows the user info is already cleared when onLogoutSuccess runs.
        assertEquals(List.of("initSuccess", "initFailed:no init", "exitSuccess", "exitFailed:no exit",
                "login:u1,t-u1,n-u1,x-u1", "loginFailed:bad login", "loginCancel",
                "switch:u2,t-u2,n-u2,x-u2", "switchFailed:bad switch", "switchCancel",
                "logout:null", "logoutFailed:bad logout",
                "pay:s1,o1,p1", "payFailed:o2,declined,7", "payCancel:user cancelled",
                "kick:3,kicked", "deleted", "deleteCancel", "extend:5,v", "extendFailed:6,extend failed"), calls);
    }

    /** Plays a rewarded video of the ad plug-in to its end and returns the verification data it sent. */
    private String playRewardedVideo() {
        // Dismissing the dialog ends the video, and the last Ads log is then the verification
        // line.
        com.hu.plugin.ad.admob.AdSdk.showAdVideo(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void loginReachesTheAdPluginAndAbsentOptionalListenersFallBackOrDrop() throws InterruptedException {
        // With the optional listeners removed, kick, extend and delete cancel are dropped, while
        // an account deletion falls back to the logout callback.
        TorsaTo.getInstance().setExtendListener(null);
        TorsaTo.getInstance().setKickListener(null);
        TorsaTo.getInstance().setAccountDeleteListener(null);
        RoleInfo role = new RoleInfo("r1", "Hero", "s1", "East", "7");
        com.hu.plugin.ad.admob.AdSdk.setRoleInfo(role);
        // The login sets the user that the ad plug-in sends as user_id. custom_data={} shows that
        // the role set just before the login is not kept.
        post(sdkListener.getLoginListener(), 301, 0, login("u3"));
        assertEquals("reward verification user_id=u3 custom_data={}", playRewardedVideo());
        post(sdkListener.getKickListener(), 701, 1, "kicked");
        post(sdkListener.getExtendListener(), 901, 1, bundle());
        post(sdkListener.getExtendListener(), 902, 1, "failed");
        post(sdkListener.getAccountDeleteListener(), 802, 0, null);
        // The role is set again so the final play shows that the deletion clears it together with
        // the user.
        com.hu.plugin.ad.admob.AdSdk.setRoleInfo(role);
        post(sdkListener.getAccountDeleteListener(), 801, 0, null);
        // Only the login and the fallback logout reach the game, and the logout already sees no
        // user.
        assertEquals(List.of("login:u3,t-u3,n-u3,x-u3", "logout:null"), calls);
        assertEquals("reward verification user_id=null custom_data={}", playRewardedVideo());
    }
}
