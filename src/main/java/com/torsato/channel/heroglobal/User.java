/*
 * The channel's login, account-switch and logout results. A login or switch makes the user
 * RalsaTec's current user and runs the after-login plug-ins with (Activity, extra, UserInfo); a
 * logout clears the user and runs the after-logout plug-ins with the Activity of the last login.
 * The plug-ins run before the game's UserListener hears the result.
 */
package com.torsato.channel.heroglobal;

import android.app.Activity;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.torsato.TorsaTo;

/**
 * The only state is the Activity of the last login. A success of either kind goes through onLogin,
 * while failures and cancels only notify the listener and leave the current user as it was.
 */
public class User {

    private static final User INSTANCE = new User();

    /**
     * Set by every successful login or switch and never cleared. It is null if a logout arrives
     * before any login, and a second logout passes the same Activity again.
     */
    private Activity activity;

    public static User getInstance() {
        return INSTANCE;
    }

    /**
     * Login and switch share these steps in this order. The user is stored before the plug-ins
     * run, so a plug-in calling RalsaTec.getUserInfo() already sees the new user. invokePlugins
     * catches each plug-in's failure, so the game's listener is still called.
     */
    private UserInfo onLogin(Activity act, String uid, String token, String userName, String extra) {
        activity = act;
        UserInfo userInfo = new UserInfo(uid, token, userName);
        RalsaTec.getInstance().setUserInfo(userInfo);
        RalsaTec.getInstance().invokePlugins("plugin_after_login", act, extra, userInfo);
        return userInfo;
    }

    /**
     * The UserInfo handed to the listener is the same object now stored in RalsaTec.
     */
    public void loginSuccess(Activity act, String uid, String token, String userName, String extra) {
        UserInfo userInfo = onLogin(act, uid, token, userName, extra);
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onLoginSuccess(userInfo, extra);
        }
    }

    /**
     * A failed or cancelled login leaves the previous user and Activity in place.
     */
    public void loginFailed(String msg) {
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onLoginFailed(msg);
        }
    }

    public void loginCancel() {
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onLoginCancel();
        }
    }

    /**
     * A switch replaces the previous user directly: no logout step happens and the after-logout
     * plug-ins do not run.
     */
    public void switchAccountSuccess(Activity act, String uid, String token, String userName, String extra) {
        UserInfo userInfo = onLogin(act, uid, token, userName, extra);
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onSwitchAccountSuccess(userInfo, extra);
        }
    }

    public void switchAccountFailed(String msg) {
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onSwitchAccountFailed(msg);
        }
    }

    public void switchAccountCancel() {
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onSwitchAccountCancel();
        }
    }

    /**
     * The user is cleared first, so the after-logout plug-ins and the listener both see no current
     * user. The stored Activity is kept.
     */
    public void logoutSuccess() {
        RalsaTec.getInstance().setUserInfo(null);
        RalsaTec.getInstance().invokePlugins("plugin_after_logout", activity);
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onLogoutSuccess();
        }
    }

    /**
     * A failed logout changes nothing, so the user stays logged in as far as RalsaTec is
     * concerned.
     */
    public void logoutFailed(String msg) {
        TorsaTo.UserListener listener = TorsaTo.getInstance().getUserListener();
        if (listener != null) {
            listener.onLogoutFailed(msg);
        }
    }
}
