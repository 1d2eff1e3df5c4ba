/*
 * Stand-in for the ad service's rewarded ad, not served; plain: a load fails for an empty ad unit
 * id and otherwise succeeds, posted to the main looper. Shown, the ad is a full-screen Dialog that
 * the user can click or close; closing it ends the video, so the reward is earned, with the
 * server-side verification data logged as it would be sent, before the dismiss callback. An
 * Activity that is finishing or destroyed cannot show it.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private final String adUnitId;
    private ServerSideVerificationOptions options;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            mainHandler.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(1, "ad unit id is empty", "com.google.android.gms.ads")));
            return;
        }
        mainHandler.post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(4, "activity is finishing or destroyed", "com.google.android.gms.ads"));
            return;
        }
        TextView content = new TextView(activity);
        content.setText("Rewarded ad " + adUnitId);
        content.setOnClickListener(v -> callback.onAdClicked());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (options != null) {
                Log.i("Ads", "reward verification user_id=" + options.userId + " custom_data=" + options.customData);
            }
            rewardListener.onUserEarnedReward(new RewardItem());
            callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
