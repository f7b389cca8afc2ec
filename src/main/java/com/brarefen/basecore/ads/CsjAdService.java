/*
 * Serves splash, banner, native express, full-screen and rewarded video ads through the TTAdSdk
 * library behind the AdService interface, as a lazily created singleton. init must run first. It
 * stores the context and AdConfig, takes the shared Progress from AppState, opens a preferences
 * file, then initializes and starts the SDK and reports the result to the InitCallback. Each show
 * or load method checks its slot id, SDK readiness, the Progress status and AppState.isFinished,
 * builds an AdSlot and asks a fresh TTAdNative to load it. The nested listeners either render the
 * returned view into the caller's FrameLayout or show a full-screen ad once it is cached, and
 * relay events to the caller's callback.
 */
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.brarefen.basecore.utils.ScreenUtils;
import com.brarefen.basecore.PrivacyConfig;
import com.brarefen.basecore.state.AdConfig;
import com.brarefen.basecore.state.AppState;
import com.brarefen.basecore.state.Progress;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request path reads the adConfig and progress fields that init sets. The AdService
 * overrides return early while adConfig is null, but loadBanner, loadRewardVideo and
 * loadInterstitial read it directly, so they must only be called after init.
 */
public class CsjAdService implements AdService {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CsjAdService instance;
    /**
     * Set only by init after validation; every request reads its slot ids, and the splash path its
     * timeout, from here.
     */
    private AdConfig adConfig;
    /**
     * Kept from init; showToast uses it, so the dislike toast needs init to have run.
     */
    private Context context;
    /**
     * showBanner passes this pair to loadBanner, so banners request a 600 by 90 dp express view.
     */
    private float bannerWidth = 600;// dp
    private float bannerHeight = 90;//dp
    /**
     * preloadInterstitial passes this pair to loadInterstitial, so a preload asks for a 300 by 450
     * dp express view.
     */
    private float interstitialWidth = 300;// dp
    private float interstitialHeight = 450;//dp
    private int splashWidth = 150; // 开屏广告宽度
    private int splashHeight = 180;// 开屏广告高度
    private int TIMEOUT = 3000;
    /**
     * Static and shared by every request. While it is null (before init, or if AppState has no
     * Progress), the status gates are skipped and only AppState.isFinished can block a request.
     */
    private static Progress progress;
    private static SharedPreferences adConfigPrefs;

    /**
     * Private so that instances come only from getInstance.
     */
    private CsjAdService() {
    }


    /**
     * Requests a splash ad sized to the screen and shows it in container once rendering succeeds.
     * Every failure path calls onSplashFinish so the caller can move on: SDK not ready, a load or
     * render failure, a missing ad or container, or a finishing activity.
     * adConfig.getSplashTimeout() is passed to the SDK as the load timeout.
     */
    private void loadSplashAd(final Activity activity,
                             final FrameLayout container,
                             String appId,
                             final SplashCallback callback,
                             SplashSkipButton splashSkipButton) {
        // Bails out before touching the ad manager. The callback still gets onSplashFinish, so the
        // caller never waits on a splash that was never requested.
        if (!TTAdSdk.isInitSuccess() || activity == null) {
            Log.d("basecore_csj", "广告sdk未初始化成功");
            if (callback != null) {
                callback.onSplashFinish();
            }
            return;
        }
        // The slot gets the screen size twice: in dp for the express view and in pixels for the
        // image. Both heights come from getTotalScreenHeight.
        float dipWidth = ScreenUtils.getScreenWidthDp(activity);
        int imgSizeWidth = ScreenUtils.getScreenWidthPx(activity);
        int imgSizeHeight = ScreenUtils.getTotalScreenHeight(activity);
        // imgSizeHeight is in pixels, so dipHeight is the dp counterpart of dipWidth.
        float dipHeight = ScreenUtils.px2dip(activity, imgSizeHeight);
        // Built before the request so that it can be attached to the ad right after the view is
        // shown. It holds the activity only weakly.
        CSJSplashAd.SplashAdListener splashAdListener = new CsjAdService.SplashListener(activity, callback);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(appId)
                .setExpressViewAcceptedSize(dipWidth, dipHeight)
                .setImageAcceptedSize(imgSizeWidth, imgSizeHeight)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load. The ad is shown only after a successful render, so a loaded
            // ad that fails to render is handled in onSplashRenderFail.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("basecore_csj", "开屏广告失败 error： " + error.getMsg());
                if (callback != null) {
                    callback.onSplashFinish();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d("basecore_csj", "开屏广告请求成功 currentThread:" + Thread.currentThread().getName());
                if (activity == null || ad == null) {
                    if (callback != null) {
                        callback.onSplashFinish();
                    }
                    return;
                }
                // The activity can start finishing between the request and the render. In that
                // case nothing is shown and the caller is told to finish instead.
                if (container == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onSplashFinish();
                    }
                    return;
                }
                // Only with a custom skip button: bindSkipButton hides the SDK's own skip control
                // and lets the custom button's click or countdown end the splash.
                if (splashSkipButton != null) {
                    bindSkipButton(activity, splashSkipButton, ad, callback);
                }
                // The ad view goes into container first. From then on,
                // SplashListener.onSplashAdClose is what drives onSplashFinish.
                ad.showSplashView(container);
                ad.setSplashAdListener(splashAdListener);
                // A no-op download listener is attached only when getInteractionType() returns 4.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new NoOpDownloadListener());
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("basecore_csj", "开屏广告失败 onSplashRenderFail error： " + error.getMsg());
                if (callback != null) {
                    callback.onSplashFinish();
                }
            }
        }, adConfig.getSplashTimeout());
    }

    //banner控制器监听
    private void bindExpressAd(final Activity activity, final FrameLayout container, final TTNativeExpressAd ad) {
        // Only onRenderSuccess acts: the rendered view replaces whatever the container holds. A
        // banner that fails to render leaves the container as loadBanner cleared it.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                container.removeAllViews();
                container.addView(view);
            }
        });
        //dislike设置。设置关闭按钮dislike后的回调接口
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            // Choosing a dislike reason shows a thank-you toast, which uses the context from init,
            // and empties the container, which removes the banner.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                showToast("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
        // Interaction type 4 is the only case that gets a download listener; every other type
        // returns here.
        if (ad.getInteractionType() != 4) {
            return;
        }

        ad.setDownloadListener(new NoOpDownloadListener());
    }

    //模板广告控制器监听
    private void bindNativeExpressAd(final Activity activity, TTNativeExpressAd ad, final FrameLayout container) {
        //设置广告交互监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            // As on the banner path, the rendered view replaces the container's contents. Render
            // failures are ignored and leave the container empty, since showExpressAd cleared it
            // before the request.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                container.removeAllViews();
                container.addView(view);
            }
        });
        // Unlike the banner, a dislike here clears the container without a toast.
        bindDislike(activity, ad, container);
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new NoOpDownloadListener());
    }

    //设置Dislike
    private void bindDislike(Activity activity, TTNativeExpressAd ad, final FrameLayout container) {
        // Only the chosen feedback empties the container; showing or cancelling the dislike dialog
        // changes nothing.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * The first, unsynchronized check avoids locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static CsjAdService getInstance() {
        if (instance == null) {
            synchronized (CsjAdService.class) {
                if (instance == null) {
                    instance = new CsjAdService();
                }
            }
        }
        return instance;
    }

    /**
     * Depends on the context field, so it runs only from init, after that field is set.
     */
    private void initPrefs() {
        adConfigPrefs = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * The InitCallback hears the outcome from the start callbacks below, not when init returns.
     */
    @Override
    public void init(Context context, Boolean isDebug, AdConfig aConfig, final InitCallback callback) {
        this.context = context;
        // Throws NullPointerException when the config is null or its app id is null or empty. This
        // happens after context is stored but before adConfig or the SDK is touched.
        if (aConfig == null || aConfig.getAppId() == null || aConfig.getAppId().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        adConfig = aConfig;
        // Captured once. If AppState has no Progress at this point, every status gate below is
        // skipped.
        progress = AppState.getInstance().getProgress();
        // The SDK is then initialized with the personal-ads flag read from the ADNotice
        // preferences at this moment. With nothing stored, isNoticeOpen gives true and the data
        // array carries value 1; a later change to the preference applies only on the next init.
        initPrefs();
        //初始化 sdk
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(aConfig.getAppId())
                .allowShowNotify(true)
                .data(personalAdsJson(isNoticeOpen(context)))
                .useTextureView(false)
                .debug(isDebug)
                .directDownloadNetworkType()
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // Location and app-list access follow PrivacyConfig each time the SDK asks.
                    // Phone-state access is allowed only below API level 29 (Android 10).
                    @Override
                    public boolean isCanUseLocation() {
                        return PrivacyConfig.getInstance().canUseLocation();
                    }

                    @Override
                    public boolean alist() {
                        return PrivacyConfig.getInstance().canUseAppList();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return Build.VERSION.SDK_INT < 29;
                    }
                })
                .build());
        // Success and failure are forwarded to the optional InitCallback; a failure passes only
        // the message, not the code.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("basecore_csj", "------------------------广告sdk启动成功-------------------------");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("basecore_csj", "广告sdk启动失败，code：" + code + " message：" + msg);
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
        // Logged as soon as start has been requested, whatever its outcome.
        Log.d("basecore_csj", "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * The callback must be non-null, because the early exits here call it without a check. A
     * missing splash id, or a Progress splash status of 0, finishes at once without touching the
     * SDK.
     */
    @Override
    public void showSplash(Activity activity, FrameLayout adContainer, SplashCallback callback) {
        if (adConfig == null || adConfig.getSplashId() == null || adConfig.getSplashId().isEmpty()) {
            callback.onSplashFinish();
            return;
        }
        if (progress != null) {
            if (progress.getSplashStatus() == 0) {//直接跳过开屏逻辑
                callback.onSplashFinish();
                return;
            }
        }
        Log.d("basecore_csj", "loadSplashAd ID：" + adConfig.getSplashId());
        // No custom skip button is passed, so the SDK's own skip control stays visible and
        // SplashListener ends the splash when the ad closes.
        loadSplashAd(activity, adContainer, adConfig.getSplashId(), callback, null);
    }

    /**
     * The load goes through FullScreenAdListener with no callback. That listener shows the ad as
     * soon as it is cached, provided the activity is still alive.
     */
    @Override
    public void preloadInterstitial(Activity activity) {
        if (adConfig == null) {
            return;
        }
        // 按预设的插屏宽高加载
        loadInterstitial(activity, interstitialWidth, interstitialHeight);
    }

    /**
     * Uses the full-screen id, not the interstitial id that loadInterstitial uses, with a fixed
     * 500 by 500 express size; the ad is shown from FullScreenAdListener once cached. Every early
     * exit replies onAdClose, while load failures reply onAdError.
     */
    @Override
    public void showInterstitial(final Activity activity, InterstitialCallback callback) {
        // The callback is used without a null check here and in the status gate below, so it must
        // be non-null.
        if (adConfig == null) {
            callback.onAdClose();
            return;
        }
        String codeId = adConfig.getFullScreenId();
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(codeId)) {
            if (callback != null) {
                callback.onAdClose();
            }
            return;
        }
        // && binds tighter than ||, so this reads as (progress present and status 0) or AppState
        // finished. With progress null, only isFinished can block the request.
        if (progress != null && progress.getStatus() == 0 || AppState.getInstance().isFinished()) {
            callback.onAdClose();
            return;
        }
        Log.d("basecore_csj", "全屏广告ID：" + codeId);
        // 1 为竖屏，2 为横屏
        int requestOrientation = activity.getRequestedOrientation() == 1 ? 1 : 2;
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(requestOrientation)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(activity, callback));
    }

    /**
     * Passes an empty user id and reward name, so the slot uses user id "default" and an empty
     * media extra. Every result reaches the RewardCallback.
     */
    @Override
    public void showRewardVideo(final Activity activity, final RewardCallback callback) {
        if (adConfig == null) {
            if (callback != null) {
                callback.onAdError();
            }
            return;
        }
        loadRewardVideo(activity, "", "", "", 0, callback);
    }

    /**
     * Reports the SDK's init state; the load methods use it to skip requests made before the SDK
     * is ready.
     */
    public boolean isSdkInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Returns silently when any gate fails, because banners have no callback. showBanner is the
     * entry point that checks adConfig first.
     */
    public void loadBanner(final Activity activity, float width, float height, final FrameLayout container) {
        String codeId = adConfig.getBannerId();
        if (activity == null || container == null || !isSdkInitialized() || TextUtils.isEmpty(codeId)) {
            return;
        }
        if (progress != null && progress.getStatus() == 0 || AppState.getInstance().isFinished()) {
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }
        Log.d("basecore_csj", "loadBannerAd ID：" + codeId);
        // Cleared before the request so that an old banner does not stay while the new one loads.
        // A load error clears it again.
        container.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        //加载banner广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("basecore_csj", "Banner视频广告加载失败：" + code + "  message:" + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                try {
                    // The activity may have finished while the request ran; then nothing is bound
                    // or rendered. Exceptions from binding or rendering are logged, not rethrown.
                    if (!activity.isFinishing()) {
                        TTNativeExpressAd mTTAd = ads.get(0);
                        mTTAd.setSlideIntervalTime(30 * 1000);   //轮播间隔 30 秒
                        // Listeners are bound before render() so that onRenderSuccess can place
                        // the view into the container.
                        bindExpressAd(activity, container, mTTAd);
                        mTTAd.render();
                        Log.d("basecore_csj", "banner show success currentThread:" + Thread.currentThread().getName());
                    }
                } catch (Exception e) {
                    Log.d("basecore_csj", "banner展示异常：" + e.toString());
                }

            }
        });
    }

    /**
     * The only guard is on adConfig. The 600 by 90 dp size from the fields goes to loadBanner.
     */
    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        if (adConfig == null) {
            return;
        }
        loadBanner(activity, bannerWidth, bannerHeight, container);
    }


    /**
     * Empties the container before the status gate, so a blocked or id-less request still leaves
     * it blank. Requests one ad with an accepted size of 350 by 0.
     */
    @Override
    public void showExpressAd(final Activity activity, final FrameLayout container) {
        if (container == null || adConfig == null) {
            return;
        }
        container.removeAllViews();
        if (progress != null && progress.getStatus() == 0 || AppState.getInstance().isFinished()) {
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }
        if (adConfig.getNativeExpressId() == null || adConfig.getNativeExpressId().isEmpty()) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getNativeExpressId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() { //广告加载监听
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) { //请求成功
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.d("basecore_csj", "loadExpressAd success" + " currentThread:" + Thread.currentThread().getName());
                // Only the first entry is used. Listeners are bound before render so that
                // onRenderSuccess can add the view.
                TTNativeExpressAd mTTAd = ads.get(0);
                bindNativeExpressAd(activity, mTTAd, container);
                mTTAd.render();
            }
        });
    }

    /**
     * 加载激励视频
     *
     * @param activity    页面
     * @param userID      用户ID，为空时使用 "default"
     * @param rewardName  附加参数
     * @param rewardNum   奖励数量（未使用）
     * @param customDatas 自定义数据（未使用）
     * @param callback    回调监听
     */
    public void loadRewardVideo(final Activity activity, String userID, String rewardName, String rewardNum, int customDatas, final RewardCallback callback) {
        // adConfig is read without a null check, so this needs init; showRewardVideo guards it.
        // Every gate failure answers onAdError, so the caller always hears back.
        String codeId = adConfig.getRewardId();
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(codeId)) {
            Log.d("basecore_csj", "未初始化或者广告id为空");
            if (callback != null) {
                callback.onAdError();
            }
            return;
        }
        if (progress != null && progress.getStatus() == 0 || AppState.getInstance().isFinished()) {
            if (callback != null) {
                callback.onAdError();
            }
            Log.d("basecore_csj", "广告后台禁止开启或者处于审核状态");
            return;
        }
        // 1 为竖屏，2 为横屏
        int requestOrientation = activity.getRequestedOrientation() != 1 ? 2 : 1;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // An empty or null userID is sent as "default", and rewardName travels as the media extra
        // string.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setUserID(TextUtils.isEmpty(userID) ? "default" : userID)
                .setMediaExtra(rewardName)
                .setExpressViewAcceptedSize(500, 500)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(requestOrientation)
                .build();
        // The ad is shown from onRewardVideoCached(TTRewardVideoAd), not from onRewardVideoAdLoad.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("basecore_csj", "激励视频广告加载失败：" + code + "  message:" + message);
                if (callback != null) {
                    callback.onAdError();
                }
            }

            // The no-argument variant does nothing; showing waits for the overload that supplies
            // the ad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.d("basecore_csj", "onRewardVideoCached" + " currentThread:" + Thread.currentThread());
                if (ad != null) {
                    //配置广告行为监听
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            //广告实际展示的时机
                            if (callback != null) {
                                callback.onAdShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            //广告中的下载video bar点击回调
                            if (callback != null) {
                                callback.onAdVideoBarClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            //广告关闭时的回调
                            if (callback != null) {
                                callback.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            //视频播放完毕时的回调
                            if (callback != null) {
                                callback.onVideoComplete();
                            }
                        }

                        @Override
                        public void onVideoError() {
                            //视频播放失败的回调
                            if (callback != null) {
                                callback.onAdError();
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify,
                                                   int rewardAmount,
                                                   String rewardName,
                                                   int errorCode,
                                                   String errorMsg) {
                            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                            if (callback != null) {
                                callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                            }
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        }

                        @Override
                        public void onSkippedVideo() {
                            //用户点击了跳过
                            if (callback != null) {
                                callback.onSkippedVideo();
                            }
                        }
                    });
                    // Download events are ignored for every rewarded ad, whatever its interaction
                    // type.
                    ad.setDownloadListener(new NoOpDownloadListener());
                    // The ad is shown right away from the cache callback; if the activity is
                    // finishing, nothing is shown and the caller gets onAdError.
                    if (activity != null && !activity.isFinishing()) {
                        ad.showRewardVideoAd(activity,
                                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                                "scenes_test");
                    } else if (callback != null) {
                        callback.onAdError();
                    }
                } else {
                    // A null ad from the cache callback is reported as a failure to the caller.
                    if (callback != null) {
                        callback.onAdError();
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd mttRewardVideoAd) {
                // 在 onRewardVideoCached 中展示
            }
        });
    }

    /**
     * Builds a one-entry JSON array: true gives [{"name":"personal_ads_type","value":"1"}] and
     * false gives the same with "0". On a JSON exception it returns an empty string, which init
     * then hands to the SDK as its data.
     */
    private String personalAdsJson(boolean canUse) {
        try {
            JSONArray array = new JSONArray();
            JSONObject entry = new JSONObject();
            entry.put("name", "personal_ads_type");
            entry.put("value", canUse ? "1" : "0");
            array.put(entry);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //静态类
    public static class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
        /**
         * Held strongly for the listener's lifetime, unlike SplashListener's weak reference. It is
         * checked for null and for finishing before any show.
         */
        private final Activity activity;
        /**
         * May be null, because loadInterstitial passes null, so every relay checks it first.
         */
        private InterstitialCallback callback;

        public FullScreenAdListener(Activity aActivity, InterstitialCallback aCallback) {
            activity = aActivity;
            callback = aCallback;
        }

        @Override
        public void onError(int code, String message) {
            Log.d("basecore_csj", "NewInteractionAdListener code:" + code + " msg:" + message);
            if (callback != null) {
                callback.onAdError();
            }
        }

        /**
         * On load, the ad only gets its listeners; showing happens in onFullScreenVideoCached. A
         * null ad is reported as onAdClose, and a missing or finishing activity as onAdError.
         */
        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            if (ttFullScreenVideoAd != null) {
                if (activity == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onAdError();
                    }
                    return;
                }
                // Each full-screen event is relayed one to one to the InterstitialCallback.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (callback != null) {
                            callback.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callback != null) {
                            callback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }
                });
                // Download progress, pause, finish and install are only logged; idle and failure
                // are ignored.
                ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("basecore_csj", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            } else if (callback != null) {
                callback.onAdClose();
            }
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            Log.d("basecore_csj", "NewInteractionAdListener success" + " currentThread:" + Thread.currentThread().getName());
            // Shows with the GAME_GIFT_BONUS scene and no custom scene name. A missing or
            // finishing activity yields onAdClose instead of a show.
            if (activity != null && !activity.isFinishing()) {
                ttFullScreenVideoAd.showFullScreenVideoAd(activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null);
            } else if (callback != null) {
                callback.onAdClose();
            }
        }
    }

    //静态类
    public static class SplashListener implements CSJSplashAd.SplashAdListener {
        //为了防止当前对象泄露，使用弱引用的对象去调用函数
        public WeakReference<Activity> activityRef;
        /**
         * Called without a null check in notifyFinish, so it must be non-null.
         */
        private SplashCallback callback = null;

        public SplashListener(Activity aActivity, SplashCallback aCallback) {
            activityRef = new WeakReference<Activity>(aActivity);
            callback = aCallback;
        }

        /**
         * Skips the callback once the weak reference no longer holds the activity, so the finish
         * is not delivered to a screen that has been collected.
         */
        private void notifyFinish() {
            if (activityRef.get() == null) {
                return;
            }
            callback.onSplashFinish();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d("basecore_csj", "onAdShow");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closetype) {
            // Close types 1, 2 and 3 only change the log line. Every type, including any other
            // value, ends in notifyFinish.
            if (closetype == 1) {
                Log.d("basecore_csj", "开屏广告点击跳过 ");
            } else if (closetype == 2) {
                Log.d("basecore_csj", "开屏广告点击倒计时结束");
            } else if (closetype == 3) {
                Log.d("basecore_csj", "点击跳转");
            }
            notifyFinish();
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d("basecore_csj", "onAdClicked");
        }
    }

    /**
     * 静态类 空实现的下载监听器
     */
    public static class NoOpDownloadListener implements TTAppDownloadListener {
        public NoOpDownloadListener() {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    }


    /**
     * Reads isOpen from the ADNotice preferences and defaults to true when nothing is stored; a
     * null context gives false. init feeds the result to personalAdsJson.
     */
    public boolean isNoticeOpen(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        return prefs.getBoolean("isOpen", true);
    }

    /**
     * Replaces the SDK's skip control with the custom button: it makes the button visible and
     * starts its countdown. Either a click or the end of the countdown calls onSplashFinish.
     */
    private void bindSkipButton(final Activity aActivity, final SplashSkipButton splashSkipButton, CSJSplashAd ad, final SplashCallback aCallback) {
        ad.hideSkipButton(); //自定义跳过View，需要隐藏广告SDK自己的跳过按钮
        splashSkipButton.setVisibility(View.VISIBLE);
        splashSkipButton.startCountdown();
        splashSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aCallback != null) {
                    aCallback.onSplashFinish();
                }
            }
        });
        splashSkipButton.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCountdownFinish() {
                if (aCallback != null) {
                    aCallback.onSplashFinish();
                }
            }
        });

    }

    /**
     * Uses the context stored by init; the banner dislike callback is its only caller.
     */
    private void showToast(String aString) {
        Toast.makeText(context, aString, Toast.LENGTH_SHORT).show();
    }


    /**
     * 加载插屏广告
     *
     * @param activity          页面
     * @param expressViewWidth  期望视图宽度
     * @param expressViewHeight 期望视图高度
     */

    public void loadInterstitial(final Activity activity, float expressViewWidth, float expressViewHeight) {
        // Needs init, because adConfig is read without a guard. Gate failures return silently
        // since there is no callback. The request asks for one ad at the given dp size, and
        // through FullScreenAdListener with a null callback it is shown once cached.
        String codeId = adConfig.getInterstitialId();
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(codeId)) {
            Log.d("basecore_csj", "loadInterstitial ID可能为空");
            return;
        }
        if (progress != null && progress.getStatus() == 0 || AppState.getInstance().isFinished()) {
            return;
        }
        Log.d("basecore_csj", "loadInterstitial ID:" + codeId);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(activity, null));
    }
}
