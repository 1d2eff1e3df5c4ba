/*
 * The game's side of the channel callbacks. The game sets a listener for each kind of result; the
 * channel's Sdk, User and Pay pass their results to the matching one, and SdkListener calls the
 * extend, kick and account-delete listeners itself. Every listener is optional and null until set.
 */
package com.torsato;

import android.os.Bundle;

import com.ralsatec.bean.UserInfo;

/**
 * Sdk, User and Pay read the current listener each time a result arrives. Setting or replacing a
 * listener therefore affects only results delivered afterwards, and nothing is replayed.
 */
public class TorsaTo {

    private static final TorsaTo INSTANCE = new TorsaTo();

    /**
     * Each field holds at most one listener, and setting another replaces it. Setting null makes
     * the callers' null checks drop results of that kind.
     */
    private SdkResultListener sdkResultListener;
    private UserListener userListener;
    private PayListener payListener;
    private ExtendListener extendListener;
    private KickListener kickListener;
    private AccountDeleteListener accountDeleteListener;

    public static TorsaTo getInstance() {
        return INSTANCE;
    }

    /**
     * Init and exit outcomes are delivered here; on failure, msg carries the channel's text
     * unchanged.
     */
    public interface SdkResultListener {
        void onInitSuccess();

        void onInitFailed(String msg);

        void onExitSuccess();

        void onExitFailed(String msg);
    }

    /**
     * When onLoginSuccess or onSwitchAccountSuccess runs, the UserInfo is already RalsaTec's
     * current user and the after-login plug-ins have finished. onLogoutSuccess runs only after the
     * user has been cleared.
     */
    public interface UserListener {
        void onLoginSuccess(UserInfo userInfo, String extra);

        void onLoginFailed(String msg);

        void onLoginCancel();

        void onSwitchAccountSuccess(UserInfo userInfo, String extra);

        void onSwitchAccountFailed(String msg);

        void onSwitchAccountCancel();

        void onLogoutSuccess();

        void onLogoutFailed(String msg);
    }

    /**
     * onPayFailed also receives the whole result Bundle, so fields beyond orderId and msg can
     * still be read.
     */
    public interface PayListener {
        void onPaySuccess(String sdkOrderId, String orderId, String extra);

        void onPayFailed(String orderId, String msg, Bundle result);

        void onPayCancel(String msg);
    }

    /**
     * Codes and the Bundle are handed through as received, with no mapping.
     */
    public interface ExtendListener {
        void onSuc(int code, Bundle result);

        void onFail(int code, String msg);
    }

    public interface KickListener {
        void onKick(int code, String msg);
    }

    public interface AccountDeleteListener {
        void onSuccess();

        void onCancel();
    }

    public SdkResultListener getSdkResultListener() {
        return sdkResultListener;
    }

    /**
     * No check is made here; passing null removes the listener.
     */
    public void setSdkResultListener(SdkResultListener listener) {
        sdkResultListener = listener;
    }

    public UserListener getUserListener() {
        return userListener;
    }

    public void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public PayListener getPayListener() {
        return payListener;
    }

    public void setPayListener(PayListener listener) {
        payListener = listener;
    }

    public ExtendListener getExtendListener() {
        return extendListener;
    }

    public void setExtendListener(ExtendListener listener) {
        extendListener = listener;
    }

    public KickListener getKickListener() {
        return kickListener;
    }

    public void setKickListener(KickListener listener) {
        kickListener = listener;
    }

    public AccountDeleteListener getAccountDeleteListener() {
        return accountDeleteListener;
    }

    public void setAccountDeleteListener(AccountDeleteListener listener) {
        accountDeleteListener = listener;
    }
}
