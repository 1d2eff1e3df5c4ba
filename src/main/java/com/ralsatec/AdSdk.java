/*
 * Holds the game's ad listeners: the banner listener, which also hears interstitials, and the
 * rewarded video listener. The ad plug-in reports its events to them.
 */
package com.ralsatec;

import com.ralsatec.listener.AdBannerListener;
import com.ralsatec.listener.AdVideoListener;

public class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    private volatile AdBannerListener adBannerListener;
    private volatile AdVideoListener adVideoListener;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public AdBannerListener getAdBannerListener() {
        return adBannerListener;
    }

    public void setAdBannerListener(AdBannerListener adBannerListener) {
        this.adBannerListener = adBannerListener;
    }

    public AdVideoListener getAdVideoListener() {
        return adVideoListener;
    }

    public void setAdVideoListener(AdVideoListener adVideoListener) {
        this.adVideoListener = adVideoListener;
    }
}
