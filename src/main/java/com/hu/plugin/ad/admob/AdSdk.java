/*
 * Bridges AdMob to the ralsatec ad listeners. Each show call loads an ad by a placement id, either
 * passed in or read from a custom parameter, and forwards AdMob's load, show, click and close
 * events to the banner or video listener of com.ralsatec.AdSdk. Two static fields carry state
 * across calls: the current role, used to build server-side verification data for rewarded videos,
 * and one shared loading dialog shown while interstitials and videos load. The entry points create
 * views and dialogs with the given Activity, which Android allows only on its UI thread. Every
 * entry point catches exceptions and only prints them.
 */
package com.hu.plugin.ad.admob;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.ralsatec.RalsaTec;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.error.ErrorUtils;

import org.json.JSONObject;

public class AdSdk {


    /**
     * One dialog is shared by interstitial and video loads; it is created lazily on the first show
     * from each Activity and set to null whenever shield mode is active.
     */
    private static ProgressDialog adLoadingDialog;



    /**
     * Role of the current player, or null; it is read only when a rewarded video finishes loading,
     * so the role in effect at that moment goes into the verification data.
     */
    private static RoleInfo roleInfo;

    /**
     * Null is accepted and clears the role; only a non-null role is logged.
     */
    public static void setRoleInfo(RoleInfo mRoleInfo) {
        if (mRoleInfo != null) {
            Log.d("plugin.admob", "=>adSdk...setRoleInfo.., roleId:" + mRoleInfo.getRoleId()
                + ", roleName:" + mRoleInfo.getRoleName()
                + ", serverId:" + mRoleInfo.getServerId()
                + ", serverName:" + mRoleInfo.getServerName()
                + ", roleLevel:" + mRoleInfo.getRoleLevel());
        }

        roleInfo = mRoleInfo;
    }






    /**
     * MobileAds is initialized only when the calling process is the app's main process, meaning
     * its name equals the package name; in any other process init only logs. Errors are caught and
     * printed, never thrown.
     */
    public static void init(Context context) {
        try {

            Log.d("plugin.admob", "=>init");


            String processName = getCurrentProcessName(context);
            if (context.getPackageName().equals(processName)) {
                Log.d("plugin.admob", "call OnAppCreatePlugin admob init");


                MobileAds.initialize(context);


            }
            Log.d("plugin.admob", "<=init");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }


    /**
     * 获取当前进程的名字
     */
    private static String getCurrentProcessName(Context context) {
        // Scans the running processes for the one with this pid; if none matches, the empty string
        // is returned, which does not match the package name, so init skips MobileAds.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public static void exit(Activity activity) {
        try {
            Log.d("plugin.admob", "exit");


        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * 显示开屏广告
     */
    public static void showAdSplash(Activity activity) {
        try {
            Log.d("plugin.admob", "=>show splash");



            Log.d("plugin.admob", "<=show splash");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * 显示banner广告
     */
    public static void showBanner(Activity activity) {
        // The placement id comes from the custom parameter channel_ad_banner_pos_id and is passed
        // on as is.
        showUniteBanner(activity, RalsaTec.getInstance().getCustomParams("channel_ad_banner_pos_id"));

    }


    public static void showBanner(Activity activity, String bannerPosId) {
        showUniteBanner(activity, bannerPosId);
    }

    /**
     * Every call builds a new AdView and swaps it into a single tagged container inside the
     * content view, so repeated calls replace the banner rather than stacking several.
     */
    private static void showUniteBanner(Activity activity, String bannerPosId) {
        try {
            Log.d("plugin.admob", "=>show banner");



            AdView mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(bannerPosId);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();

                    Log.d("plugin.admob", "=>banner被点击");
                    if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                        com.ralsatec.AdSdk.getInstance().getAdBannerListener().onClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();

                    Log.d("plugin.admob", "=>banner被关闭");
                    if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                        com.ralsatec.AdSdk.getInstance().getAdBannerListener().onClosed();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // A load failure is reported to the listener as a show failure, with the error
                    // text as the message.
                    Log.d("plugin.admob", adError.toString());
                    if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                        com.ralsatec.AdSdk.getInstance().getAdBannerListener().onShowFailed(adError.toString());
                    }
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression();
                    // A displayed banner records an impression without any tap, so show success
                    // is reported here.
                    Log.d("plugin.admob", "=>banner展示成功");
                    if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                        // The placement id captured from the enclosing call is what identifies
                        // this banner to the listener.
                        com.ralsatec.AdSdk.getInstance().getAdBannerListener().onShowSuccess(bannerPosId);
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    Log.d("plugin.admob", "=>banner准备完成");

                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Looks up the shared container by its tag under android.R.id.content. The first call
            // creates it full width and content height; later calls empty it before adding the new
            // banner.
            ViewGroup contentViews = activity.findViewById(android.R.id.content);
            FrameLayout contentView = contentViews.findViewWithTag("hu_tag_banner_layout");
            if (contentView == null) {
                contentView = new FrameLayout(activity);
                contentView.setTag("hu_tag_banner_layout");


                contentViews.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                //先移除以前的内容，再添加之后的内容
                if (contentView.getChildAt(0) instanceof AdView) ((AdView) contentView.getChildAt(0)).destroy();
                contentView.removeAllViews();
            }

            contentView.addView(mAdView);


            Log.d("plugin.admob", "<=show banner");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    public static void showInterstialBanner(Activity activity) {
        // Interstitial events go to the banner listener rather than a separate one, so the same
        // listener hears both kinds of ads; only onShowSuccess carries a placement id to tell them
        // apart.
        showUniteInterstialBanner(activity, RalsaTec.getInstance().getCustomParams("channel_ad_interstitial_pos_id"));
    }

    public static void showInterstialBanner(Activity activity, String interstitialPosId) {
        showUniteInterstialBanner(activity, interstitialPosId);
    }

    /**
     * Shows the loading dialog, then loads; once loaded, the ad is shown at once, so nothing is
     * cached for later and each call leads to at most one display.
     */
    private static void showUniteInterstialBanner(Activity activity, String interstitialPosId) {
        try {
            Log.d("plugin.admob", "=>show interstitial banner");




            showLoadingDialog(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, interstitialPosId,
                adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        Log.d("plugin.admob", "=>interstitial banner准备完成");
                        // The dialog is hidden as soon as the ad is loaded, before show is called;
                        // it is hidden once more when the ad appears.
                        hideLoadingDialog();

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Code to be executed when the user clicks on an ad.
                                super.onAdClicked();

                                Log.d("plugin.admob", "=>interstitial banner被点击");
                                if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdBannerListener().onClicked();
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();

                                Log.d("plugin.admob", "=>interstitial banner被关闭");
                                if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdBannerListener().onClosed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                super.onAdFailedToShowFullScreenContent(adError);

                                Log.d("plugin.admob", adError.toString());
                                if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdBannerListener().onShowFailed(adError.toString());
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent();

                                Log.d("plugin.admob", "=>interstitial banner展示成功");

                                hideLoadingDialog();
                                if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdBannerListener().onShowSuccess(interstitialPosId);
                                }
                            }
                        });
                        // show
                        interstitialAd.show(activity);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("plugin.admob", loadAdError.toString());
                        // On a load failure the dialog has to be closed here, since no later
                        // callback runs to close it.
                        hideLoadingDialog();
                        if (com.ralsatec.AdSdk.getInstance().getAdBannerListener() != null) {
                            com.ralsatec.AdSdk.getInstance().getAdBannerListener().onShowFailed(loadAdError.toString());
                        }
                    }
                });



            Log.d("plugin.admob", "<=show interstitial banner");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }


    public static void hideBanner(Activity activity) {
        try {
            Log.d("plugin.admob", "=>oppo ad plugin has no hide banner function");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    public static void showAdVideo(Activity activity) {
        // The video placement id comes from the custom parameter channel_ad_video_pos_id.
        showUniteAdVideo(activity, RalsaTec.getInstance().getCustomParams("channel_ad_video_pos_id"));
    }

    public static void showAdVideo(Activity activity, String adVideoPosId) {
        showUniteAdVideo(activity, adVideoPosId);
    }

    /**
     * Rewarded flow: show the dialog and load the ad. On load, attach server-side verification
     * data and the event callbacks, then show the ad at once. The reward callback, not dismissal,
     * is what reports onPlayComplete.
     */
    private static void showUniteAdVideo(Activity activity, String adVideoPosId) {
        try {
            Log.d("plugin.admob", "=>showVideo");




            showLoadingDialog(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, adVideoPosId,
                adRequest, new RewardedAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        super.onAdFailedToLoad(adError);
                        Log.d("plugin.admob", adError.toString());


                        if (com.ralsatec.AdSdk.getInstance().getAdVideoListener() != null) {
                            com.ralsatec.AdSdk.getInstance().getAdVideoListener().onPlayFailed(adError.toString());
                        }
                        // The listener is told of the failure before the dialog is hidden.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {

                        super.onAdLoaded(rewardedAd);
                        Log.d("plugin.admob", "=>请求视频广告数据成功");


                        hideLoadingDialog();
                        // Any failure while building or attaching the verification options is
                        // swallowed, so the ad is still shown, just without that data.
                        try {
                            // customData is the role as JSON, or {} when no role is set.
                            String customData = getCustomDataJson(roleInfo);
                            Log.d("plugin.admob", "=>customData:" + customData);

                            // uid stays the literal string "null", not a null reference, when no
                            // user info is available.
                            String uid = "null";
                            UserInfo userInfo = RalsaTec.getInstance().getUserInfo();
                            if (userInfo != null) {
                                uid = userInfo.getUid();
                            }

                            Log.d("plugin.admob", "=>uid:" + uid);

                            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                                .setCustomData(customData)
                                .setUserId(uid)
                                .build();
                            rewardedAd.setServerSideVerificationOptions(options);
                        } catch (Throwable e) {
                            //do nothing
                        }

                        // Dismissal maps to onClosed and a show failure to onPlayFailed;
                        // impressions and the shown event are not forwarded.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Code to be executed when the user clicks on an ad.
                                super.onAdClicked();
                                Log.d("plugin.admob", "=>视频广告被点击");

                                if (com.ralsatec.AdSdk.getInstance().getAdVideoListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdVideoListener().onClicked();
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                Log.d("plugin.admob", "=>视频广告被关闭");


                                if (com.ralsatec.AdSdk.getInstance().getAdVideoListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdVideoListener().onClosed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.d("plugin.admob", adError.toString());

                                if (com.ralsatec.AdSdk.getInstance().getAdVideoListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdVideoListener().onPlayFailed(adError.toString());
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent();


                            }
                        });
                        // onPlayComplete fires only when AdMob reports an earned reward; closing
                        // the video triggers onClosed separately, so a video closed without a
                        // reward yields onClosed alone.
                        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Handle the reward.
                                Log.d("plugin.admob", "=>视频广告播放完成");
                                if (com.ralsatec.AdSdk.getInstance().getAdVideoListener() != null) {
                                    com.ralsatec.AdSdk.getInstance().getAdVideoListener().onPlayComplete();
                                }
                            }
                        });

                    }
                });



            Log.d("plugin.admob", "<=showVideo");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * Builds a JSON object from the role's id, name, server id, server name and level. With a null
     * role, or a failure before the first put, the result is the empty object {}. A failure midway
     * keeps the keys already put, for example only roleId and roleName.
     */
    private static String getCustomDataJson(RoleInfo roleInfo) {
        JSONObject jsonObject = new JSONObject();
        if (roleInfo != null) {
            try {
                jsonObject.put("roleId", roleInfo.getRoleId());
                jsonObject.put("roleName", roleInfo.getRoleName());
                jsonObject.put("serverId", roleInfo.getServerId());
                jsonObject.put("serverName", roleInfo.getServerName());
                jsonObject.put("roleLevel", roleInfo.getRoleLevel());


            } catch (Throwable e) {
                //do nothing
            }
        }

        return jsonObject.toString();
    }


    /**
     * The admob_show_loading_dialog parameter drives this. "shield" shows nothing, "uncancel"
     * makes the dialog not cancelable with back, and anything else, including null, gives a
     * cancelable one; touches outside never cancel it.
     */
    private static void showLoadingDialog(Activity activity) {
        try {
            String loadingType = getLoadingType();
            Log.d("plugin.admob", "=>showLoadingDialog..loadingType=" + loadingType);
            if (!TextUtils.isEmpty(loadingType) && loadingType.equals("shield")) {
                //屏蔽加载框，等页面弹出来
                adLoadingDialog = null;
                return;
            }
            // The dialog is built once per Activity and reused, so it keeps the cancelable flag of
            // the first call for that Activity even if the parameter changes later.
            if (adLoadingDialog == null || adLoadingDialog.getOwnerActivity() != activity) {
                adLoadingDialog = new ProgressDialog(activity);
                adLoadingDialog.setOwnerActivity(activity);
                adLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                adLoadingDialog.setCancelable(TextUtils.isEmpty(loadingType) || !loadingType.equals("uncancel"));
                adLoadingDialog.setCanceledOnTouchOutside(false);
                adLoadingDialog.setMessage("Ad Loading...");

            }
            adLoadingDialog.show();

            Log.d("plugin.admob", "<=showLoadingDialog..loadingType=" + loadingType);
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * Dismiss keeps the instance for reuse. In shield mode the field is cleared instead, so
     * switching the parameter away from shield later builds a fresh dialog.
     */
    private static void hideLoadingDialog() {
        try {
            String loadingType = getLoadingType();
            Log.d("plugin.admob", "=>hideLoadingDialog..loadingType=" + loadingType);
            //屏蔽
            if (!TextUtils.isEmpty(loadingType) && loadingType.equals("shield")) {
                //屏蔽加载框，等页面弹出来
                adLoadingDialog = null;
                return;
            }
            if (adLoadingDialog != null) {
                adLoadingDialog.dismiss();
            }

            Log.d("plugin.admob", "<=hideLoadingDialog");
        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }

    /**
     * The parameter is read fresh on every call, so a changed value takes effect at the next show
     * or hide.
     */
    private static String getLoadingType() {
        return RalsaTec.getInstance().getCustomParams("admob_show_loading_dialog");
    }
}
