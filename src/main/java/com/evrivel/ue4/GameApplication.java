/*
 * Sets up the app process at startup in a fixed order. It first configures a market SDK from an
 * asset JSON file. It then stages a downloaded native library, libUE4_update.so, into a private
 * jniLibs directory and decides whether to keep it as libUE4.so. That decision compares timestamps
 * with the APK and checks that a Res resource directory exists. If the library survives, that
 * directory is added to the class loader's native search path. Finally, the instance registers as
 * a process lifecycle observer, whose ON_START and ON_STOP callbacks maintain a static foreground
 * flag, and network change monitoring starts.
 */
package com.evrivel.ue4;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evrivel.ue4.network.NetworkChangedManager;
import com.hero.market.MarketSDK;
import com.hero.market.MkConfig;
import com.torsato.SdkApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONObject;

public class GameApplication extends SdkApplication implements LifecycleObserver {

    /**
     * Name of the staged update library. It is looked for in Res and then in Download, and is
     * finally renamed to libUE4.so.
     */
    public static final String mUnrealSoHotPatcherName = "libUE4_update.so";
    private static final Logger Log = new Logger("UE", "GameApp");

    /**
     * Written only by the two lifecycle callbacks. It stays false from process start until the
     * first ON_START, so isAppInForeground reports false before then.
     */
    private static boolean isForeground = false;
    /**
     * Holds the placeholder "jniLibs" until onCreate replaces it with the absolute path of the
     * private directory plus a trailing separator, so file names are appended directly.
     */
    public static String mHotPatcherSoPath = "jniLibs";

    public static boolean isAppInBackground() {
        return !isForeground;
    }

    public static boolean isAppInForeground() {
        return isForeground;
    }

    /**
     * Reads assets/market.json into one string, joining lines without newlines, which JSON
     * tolerates. Only when enableMarketConfig is true does it build an MkConfig and pass it, with
     * this Application, to MarketSDK.init. Any failure is caught and logged, and startup continues
     * without market init: a missing asset, malformed JSON, an absent required key or a reflection
     * error.
     */
    private void onCheckInitMarket() {
        try{
            AssetManager assetManager = getAssets();
            InputStream inputStream = assetManager.open("market.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            JSONObject jObject  = new JSONObject(builder.toString());
            // getBoolean throws JSONException when the key is missing or not boolean, which jumps
            // to the catch block; the same holds for the two purchase flags below. optString
            // instead yields an empty string for absent keys.
            boolean enableMarketConfig = jObject.getBoolean("enableMarketConfig");
            if (enableMarketConfig) {
                JSONObject config = jObject.getJSONObject("config");
                if (config != null) {
                    String facebookAppID = config.optString("facebookAppID");
                    String appsFlyerDevKey = config.optString("appsFlyerDevKey");
                    String templateID = config.optString("templateID");

                    String adjustToken = config.optString("adjustToken");
                    String adjustChargeEventToken = config.optString("adjustChargeEventToken");

                    String appMetricaApiKey = config.optString("appMetricaApiKey");
                    boolean isTrackPurchaseEvent = config.getBoolean("isAutoTrackPurchaseEvent");
                    boolean isFacebookPurchaseEvent = config.getBoolean("isFBTrackPurchaseEvent");

                    // Both the config and the SDK are created and called through reflection;
                    // logging is switched on and debug mode off.
                    Class<?> clz = MkConfig.class;
                    Object mkConfig = clz.getConstructor().newInstance();
                    clz.getMethod("setLog", boolean.class).invoke(mkConfig, true);
                    clz.getMethod("setDebug", boolean.class).invoke(mkConfig, false);

                    Method putThirdExtra = clz.getMethod("putThirdExtra", String.class, Object.class);
                    // The template id is sent only together with the dev key, even when it is
                    // empty. Every other empty-checked value is left out entirely rather than sent
                    // blank.
                    if(!TextUtils.isEmpty(appsFlyerDevKey)) {
                        putThirdExtra.invoke(mkConfig, "af_dev_key", appsFlyerDevKey);
                        putThirdExtra.invoke(mkConfig, "template_id", templateID);
                    }
                    if(!TextUtils.isEmpty(facebookAppID))
                        putThirdExtra.invoke(mkConfig, "fb_app_id", facebookAppID);
                    if(!TextUtils.isEmpty(adjustToken))
                        putThirdExtra.invoke(mkConfig, "adjust_app_token", adjustToken);
                    if(!TextUtils.isEmpty(adjustChargeEventToken))
                        putThirdExtra.invoke(mkConfig, "adjust_charge_event_token", adjustChargeEventToken);
                    if(!TextUtils.isEmpty(appMetricaApiKey))
                        putThirdExtra.invoke(mkConfig, "AppMetrica_API_KEY", appMetricaApiKey);

                    // These four extras are added whenever a config object is present, whatever
                    // the other values are.
                    putThirdExtra.invoke(mkConfig, "is_firebase_event", "firebase");
                    putThirdExtra.invoke(mkConfig, "is_unified_event", "unified");
                    putThirdExtra.invoke(mkConfig, "is_auto_track_purchase_event", isTrackPurchaseEvent);
                    putThirdExtra.invoke(mkConfig, "is_fb_track_purchase_event", isFacebookPurchaseEvent);

                    Class<?> clzSdk = MarketSDK.class;
                    Object mkSdk = clzSdk.getConstructor().newInstance();
                    Method marketInit = clzSdk.getMethod("init", Application.class, clz);
                    marketInit.invoke(mkSdk, this, mkConfig);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            Log.debug("mkInit(UE4Call) error : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Market init runs before the hot patch steps, and its failures are caught inside, so it
        // cannot stop them.
        onCheckInitMarket();

        // Res lives under the external app files directory when that exists, otherwise under
        // internal files. Both paths end in "/Res/" so file names append directly, and the
        // Download directory is derived as its sibling.
        File extDir = getExternalFilesDir(null);
        String strPath = null;
        if (extDir != null && extDir.exists()) {
            strPath = extDir.getAbsolutePath() + "/Res/";
        } else {
            strPath = getFilesDir().getAbsolutePath() + "/Res/";
        }



        //获取apk目录
        String apkpath = getPackageCodePath();
        Log.verbose("[HotPatcher]apkpath getPackageCodePath:" + apkpath);
        // The APK's lastModified is the reference time: an APK newer than a staged library means
        // the staged one is discarded.
        File apkFile = new File(apkpath);

        //copy出来的热补于so路径
        File soDir = getDir("jniLibs", Context.MODE_PRIVATE);
        mHotPatcherSoPath = soDir.getAbsolutePath() + File.separator;

        //拷贝到so目录
        if (HotPatcher.FileisExist(strPath + mUnrealSoHotPatcherName)) {
            HotPatcher.CopyFile(strPath + mUnrealSoHotPatcherName, mHotPatcherSoPath + mUnrealSoHotPatcherName);
            HotPatcher.DeleteFile(strPath + mUnrealSoHotPatcherName);	//拷贝之后删除
        } else {

            //再看应用自己的download目录（与Res同级），存不存在libUE4_update.so
            String downFilePath = new File(strPath).getParent() + "/Download/";
            Log.verbose("[HotPatcher]download is :" + downFilePath );
            if(HotPatcher.FileisExist(downFilePath + mUnrealSoHotPatcherName)){
                HotPatcher.CopyFile(downFilePath + mUnrealSoHotPatcherName, mHotPatcherSoPath + mUnrealSoHotPatcherName);
                HotPatcher.DeleteFile(downFilePath + mUnrealSoHotPatcherName);
            }

        }
        File libUE4File = new File(mHotPatcherSoPath + "libUE4.so");
        File libUE4CopyFile = new File(mHotPatcherSoPath + mUnrealSoHotPatcherName);
        // When a staged update exists, the old libUE4.so is deleted first so the rename has no
        // clash. The copy is kept only if it is not older than the APK and Res exists. Example:
        // with APK time 5000 and copy time 4000, the copy and Res are deleted; with copy time 6000
        // and Res present, the copy becomes libUE4.so.
        if(libUE4CopyFile.exists()){
            if(libUE4File.exists()){
                Log.verbose("[HotPatcher] delete old libUE4.so");
                libUE4File.delete();
            }
            //比較apk的lastModified和so的lastModified，如果apk的lastModified较大，则表示是新包需要删除copy的so。
            if(apkFile.lastModified() > libUE4CopyFile.lastModified()){
                Log.verbose("[HotPatcher]apk is new version,delete update copy.so and Res apk=" + new Date(apkFile.lastModified()).toString()
                        +",so=" + new Date(libUE4CopyFile.lastModified()).toString());
                libUE4CopyFile.delete();
                HotPatcher.DeleteFile(strPath);
            }else{
                if(!HotPatcher.FileisExist(strPath)){
                    Log.verbose("[HotPatcher]streamassets/Res not exist,delete update copy.so");
                    libUE4CopyFile.delete();
                }else{
                    //直接重命名即可
                    libUE4CopyFile.renameTo(libUE4File);
                }
            }
        }else{
            // With no new staged file, a previously installed libUE4.so is dropped when Res is
            // gone or the APK is newer. In the latter case Res is deleted too, so the patched
            // library and resources are discarded together.
            if(libUE4File.exists()){
                if(!HotPatcher.FileisExist(strPath)){
                    Log.verbose("[HotPatcher]streamassets/Res not exist,delete update so");
                    libUE4File.delete();
                }else if(apkFile.lastModified() > libUE4File.lastModified()){
                    Log.verbose("[HotPatcher]apk is new version,delete update so and Res apk=" + new Date(apkFile.lastModified()).toString()
                            +",so=" + new Date(libUE4File.lastModified()).toString());
                    libUE4File.delete();
                    HotPatcher.DeleteFile(strPath);
                }
            }
        }
        // soDir goes on the class loader's native library path only if libUE4.so survived the
        // checks. Any Throwable, including linkage errors, is logged and startup continues.
        if(libUE4File.exists()){
            try{
                HotPatcher.installNativeLibraryPath(getApplicationContext().getClassLoader(), soDir);
                Log.verbose("[HotPatcher]installNativeLibraryPath");
            }catch(Throwable e){
                Log.error("[HotPatcher]installNativeLibraryPath error " + e.toString());
            }
        }

        // Observing ProcessLifecycleOwner ties the flag to whole-process visibility rather than to
        // any single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        NetworkChangedManager.getInstance().initNetworkCallback(this);

    }

    /**
     * The process-level ON_STOP arrives after the last activity has stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onEnterBackground() {
        Log.verbose("App in background");
        isForeground = false;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onEnterForeground() {
        Log.verbose("App in foreground");
        isForeground = true;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
