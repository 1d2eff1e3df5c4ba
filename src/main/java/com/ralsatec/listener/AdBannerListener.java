/*
 * The game's listener for banner and interstitial ad events.
 */
package com.ralsatec.listener;

public interface AdBannerListener {

    void onClicked();

    void onClosed();

    void onShowFailed(String message);

    void onShowSuccess(String posId);
}
