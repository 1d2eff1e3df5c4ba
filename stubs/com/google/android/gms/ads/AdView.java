/*
 * Stand-in for the ad service's banner view, not served; plain: a load fails for an empty ad unit
 * id and otherwise succeeds; a loaded banner is sized by its AdSize, records an impression when it
 * is on screen, and a click opens the ad over the app (a Dialog) until the user closes it.
 * Callbacks are posted to the main looper; destroy drops those not yet run.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class AdView extends View {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (TextUtils.isEmpty(adUnitId)) {
            mainHandler.post(() -> adListener.onAdFailedToLoad(
                    new LoadAdError(1, "ad unit id is empty", "com.google.android.gms.ads")));
            return;
        }
        mainHandler.post(() -> {
            setOnClickListener(v -> openAd());
            adListener.onAdLoaded();
            if (isShown()) adListener.onAdImpression();
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void openAd() {
        TextView content = new TextView(getContext());
        content.setText("Ad " + adUnitId);
        Dialog overlay = new Dialog(getContext());
        overlay.setContentView(content);
        overlay.setOnDismissListener(d -> adListener.onAdClosed());
        overlay.show();
        adListener.onAdOpened();
        adListener.onAdClicked();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
