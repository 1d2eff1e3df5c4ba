/*
 * Stand-in for the ad service's interstitial ad, not served; plain: a load fails for an empty ad
 * unit id and otherwise succeeds, posted to the main looper. Shown, the ad is a full-screen Dialog
 * that the user can click or close; an Activity that is finishing or destroyed cannot show it.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            mainHandler.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(1, "ad unit id is empty", "com.google.android.gms.ads")));
            return;
        }
        mainHandler.post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(4, "activity is finishing or destroyed", "com.google.android.gms.ads"));
            return;
        }
        TextView content = new TextView(activity);
        content.setText("Interstitial ad " + adUnitId);
        content.setOnClickListener(v -> callback.onAdClicked());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
