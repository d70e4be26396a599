/*
 * Wraps the ad SDK for one Activity: the constructor runs init, which requests permissions and
 * creates the TTAdNative that every load method uses. Banner and native loads share one express-ad
 * field, mTTAd, and the adType string. bindAdListener attaches callbacks so that a successful
 * render adds the view to the activity's content, while dislike, reward-video close and banner
 * error callbacks remove it again through the remove methods. Splash and reward-video ads are
 * shown straight from their load callbacks, and a verified reward settles the current PayGBox
 * order when the video closes.
 */
package org.cocos2dx.javascript;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TTSdk {
    /**
     * Milliseconds the splash request may take; passed as the timeout argument of loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    private static RelativeLayout mExpressContainer;
    private static String[] REWARDNAME = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""};
    private static int[] REWARDNUM = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    /**
     * Handler on the main looper; all its pending callbacks and messages are cleared each time a
     * splash ad loads.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Each ADview field holds the view of that kind now attached to the activity. Its add method
     * sets it and its remove method clears it to null, so a remove call with nothing attached does
     * nothing.
     */
    private View ADviewBanner = null;
    private View ADviewChaping = null;
    private View ADviewNative = null;
    private View ADviewSplash = null;

    private TTAdNative mTTAdNative;
    /**
     * Kind of the express ad held in mTTAd, "banner" or "native"; it starts as "type", which
     * matches neither branch in bindAdListener.
     */
    public String adType = "type";
    public Activity mActivity = null;
    /**
     * Set on a reward video's first active-download callback and reset when the download goes
     * idle, so the downloading log line prints once per run of activity.
     */
    private boolean mHasShowDownloadActive_video = false;

    /**
     * The one express ad shared by banner and native loads; each successful load overwrites it,
     * and destroy releases whichever ad is held last.
     */
    public TTNativeExpressAd mTTAd;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set once an express ad's download becomes active; nothing in this class resets it.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * The activity is stored before init runs because init hands it to the SDK, both for the
     * permission request and for creating mTTAdNative.
     */
    public TTSdk(Activity activity) {

        mActivity = activity;
        init();
    }
    /**
     * Reads the qemu.hw.mainkeys system property by reflection on the hidden SystemProperties
     * class; returns null below KitKat or when the lookup throws, since every Throwable is
     * swallowed.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * Uses the framework's config_showNavigationBar flag when that resource exists, with the
     * property overriding it: "1" forces false, "0" forces true, and any other value or null keeps
     * the flag. Without the resource it assumes a bar whenever the device has no permanent menu
     * key.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Returns 0 when hasNavBar reports no bar or when the navigation_bar_height dimension is
     * missing, since getIdentifier gives 0 for an absent resource; otherwise returns that
     * dimension in pixels. Its only caller is addSplashView, on releases below JELLY_BEAN_MR1.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean hasNav = hasNavBar(context);
        if (!hasNav) {
            return 0;
        }
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 初始化
     */
    public void init() {

        //step2:在合适的时机申请权限，建议开屏获取到权限再进主页面，因为获取权限过程会进入后台
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        Log.e("========sdkVerison", sdkVersion);
        //step3:创建TTAdNative对象,用于调用广告请求接口
         mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
    }

    /**
     * Centers the view at full width, then shifts it with ratios of a 750x1280 design. Example: on
     * a 1080x1920 screen, bottomMargin = -320*1920/1280 = -480 and leftMargin = 150*1080/750/2 =
     * 108, using integer division at each step.
     */
    private void addNativeView(View mNativeView) {
        ADviewNative = mNativeView;
        //取得窗口属性
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        WindowManager manager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        manager.getDefaultDisplay().getSize(outSize);
        Log.i("==============", "FrameLayout.LayoutParams.MATCH_PARENT-1" + "width:" + outSize.x + "    height:" + outSize.y);

        //窗口的对齐方式
        params.gravity = Gravity.CENTER;
        //窗口垂直位置偏移量
        params.bottomMargin = -320 * outSize.y / 1280;
        //窗口水平位置偏移量
        params.leftMargin = 150 * outSize.x / 750 / 2;
        //窗口添加到当前activity
        mActivity.addContentView(mNativeView, params);
    }

    /**
     * Pins the view full width at the bottom of the content area, the same layout as
     * addBannerView, and records it for removeChapingView.
     */
    private void addChapingView(View mChaPingView) {
        ADviewChaping = mChaPingView;
        //取得窗口属性
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        //窗口的对齐方式
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //窗口添加到当前activity
        mActivity.addContentView(mChaPingView, params);
    }

    /**
     * Attaches the rendered banner at the bottom, full width, and records it so removeBannerView
     * can detach it later. It is reached from onRenderSuccess for ads bound while adType was
     * "banner".
     */
    private void addBannerView(View mBannerView) {

        ADviewBanner = mBannerView;
        //取得窗口属性
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        //窗口的对齐方式
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //窗口添加到当前activity
        mActivity.addContentView(mBannerView, params);

    }

    /**
     * Sizes the splash view to the physical screen rather than the app window. From
     * JELLY_BEAN_MR1, getRealMetrics gives a height that includes the system bars; earlier
     * releases add the navigation bar height to the window height, so a 1920-pixel window with a
     * 144-pixel bar gives 2064. Only the height is re-read, so the width stays the window width.
     * Bottom gravity anchors the view to the lower edge, so any extra height extends past the top.
     */
    private void addSplashView(View mSplashView) {
        ADviewSplash = mSplashView;
        //取得窗口属性
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int realHeight = dm.heightPixels;
        int realWidth = dm.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            realHeight = dm.heightPixels;
            params.gravity = Gravity.BOTTOM;
            params.height = realHeight;
        } else {
            int screenHeight = dm.heightPixels;
            int originHeight = screenHeight + getNavigationBarHeight(mActivity);
            params.gravity = Gravity.BOTTOM;
            params.height = originHeight;
        }
        params.width = realWidth;
        //窗口添加到当前activity
        mActivity.addContentView(mSplashView, params);
    }

    /**
     * Detaches the stored splash and clears the field, so a second call does nothing. It runs
     * before each new splash is added and again on skip or time-over.
     */
    private void removeSplashView() {
        if (ADviewSplash != null) {
            ViewGroup parentView = (ViewGroup) ADviewSplash.getParent();
            parentView.removeView(ADviewSplash);
            ADviewSplash = null;
        }
    }

    /**
     * Public, so that reward-video callbacks and the native dislike choice can drop the native
     * view through the same null-guarded detach that the other remove methods use.
     */
    public void removeNativeView() {
        if (ADviewNative != null) {
            ViewGroup parentView = (ViewGroup) ADviewNative.getParent();
            parentView.removeView(ADviewNative);
            ADviewNative = null;
        }
    }

    private void removeChapingView() {
        if (ADviewChaping != null) {
            ViewGroup parentView = (ViewGroup) ADviewChaping.getParent();
            parentView.removeView(ADviewChaping);
            ADviewChaping = null;
        }
    }

    /**
     * Detaches the banner if one is attached. It is called on a banner load error and by
     * hideBanner, which a banner dislike choice triggers.
     */
    public void removeBannerView() {
        Log.i("=======", "removeBannerView: ");
        if (ADviewBanner != null) {
            Log.i("=======sssssss", "removeBannerView: success");
            ViewGroup parentView = (ViewGroup) ADviewBanner.getParent();
            parentView.removeView(ADviewBanner);
            ADviewBanner = null;
        }
    }

    /**
     * Removes the banner at once and schedules a single reload 30 seconds later on a new Timer, so
     * each call starts its own Timer thread.
     */
    public void hideBanner() {
        removeBannerView();
        // 30秒后重新加载banner
        Timer timer = new Timer();
        // The task runs once, 30 s later, on the Timer's own background thread rather than the
        // main thread. It reloads the banner with AppConst.bannerId, then ends the Timer's thread.
        timer.schedule(new TimerTask() {
            public void run() {
                loadBannerExpressAd(AppConst.bannerId);
                timer.cancel();
            }
        }, 30000);
    }

    /******************New广告逻辑封装*************************************/
    //1.原生广告
    public void loadNativeExpressAd(String codeId) {
        // Requests one express ad with a 750x240 accepted size. Only the first ad returned is
        // used: it is marked native, bound and rendered, and its view appears only when
        // onRenderSuccess fires. An error leaves the current view and mTTAd as they were.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(750, 240)
                .setImageAcceptedSize(750, 1334)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("==============", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns before mTTAd or adType change.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // adType must be set before bindAdListener, which reads it both to choose the
                // dislike callback and to fix the type used on render success.
                adType = "native";
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    //2.Banner广告
    public void loadBannerExpressAd(String codeId) {
        Log.i("==============", "广告ID : " + codeId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(750, 1334)
                .setExpressViewAcceptedSize(600, 0)
                .build();
        // An error removes any banner now shown, so a failed reload leaves no banner on screen.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("==============", message);
                removeBannerView();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i("===Banner ad", "onNativeExpressAdLoad: " + ads.size());
                if (ads == null || ads.size() == 0) {
                    Log.i("======ban", "onNativeExpressAdLoad: ");
                    return;
                }
                // A reloaded banner releases the banner ad it replaces.
                if (mTTAd != null && adType.equals("banner")) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Sets the ad's slide interval to 30 * 1000 = 30000 ms.
                mTTAd.setSlideIntervalTime(30 * 1000);
                adType = "banner";
                // Bound after adType becomes "banner", so the render places the view with
                // addBannerView and the dislike choice goes through hideBanner.
                bindAdListener(mTTAd);


                mTTAd.render();
            }
        });
    }

    //3.开屏广告
    public void loadSplashAd(String codeId) {
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step5:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Errors only log, and onTimeout below does nothing, so a failed request shows no
            // splash and removes none.
            @Override
            public void onError(int code, String message) {
                Log.d("=================", message);
                Log.d("=================", code + "");
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("==========", "开屏广告请求成功");
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    return;
                }
                //获取开屏广告view
                View view = ad.getSplashView();
                // Any splash still attached is removed first, so ADviewSplash only ever tracks the
                // view on screen.
                removeSplashView();
                addSplashView(view);

                //设置广告互动监听回调
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("==========", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("==========", "onAdShow");
                    }

                    // Skip and time-over both detach the splash; clicks and shows only log.
                    @Override
                    public void onAdSkip() {
                        removeSplashView();
                        Log.d("==========", "onAdSkip");
                    }

                    @Override
                    public void onAdTimeOver() {
                        removeSplashView();
                        Log.d("==========", "onAdTimeOver");
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    //4.激励视频广告
    public void loadVideoAd(String codeId) {
        // Requests a vertical reward video with a fixed reward name, amount, user id and media
        // extra, and plays it from the load callback as soon as it arrives.
        AdSlot adSlot = new AdSlot.Builder()
                //广告id,必传
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 960)
                .setRewardName("123") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                //用户id
                .setUserID("user123")
                //上下文参数
                .setMediaExtra("media_extra")
                //设置激励视频方向，为int类型，.setOrientation(TTAdConstant.VERTICAL)  垂直，.setOrientation(TTAdConstant.HORIZONTAL)  水平
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("==============", "loadRewardVideoAd onError" + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Log.i("==============", "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("==============", "rewardVideoAd loaded");
                mttRewardVideoAd = ad;
                // Plays the video over mActivity, after which the interaction and download
                // listeners are attached.
                mttRewardVideoAd.showRewardVideoAd(mActivity);

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // A fresh flag for each listener instance, so one video's verification cannot
                    // settle an order on another video's close. onRewardVerify sets it and
                    // onAdClose reads it.
                    private boolean rewardVerified = false;

                    @Override
                    public void onAdShow() {
                        Log.i("==============", "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("==============", "rewardVideoAd click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("==============", "rewardVideoAd close");
                        //激励完成订单
                        if (rewardVerified) {
                            // Settles the order whose id PayGBox.NOWID holds at the moment of
                            // closing, not at load time.
                            PayGBox.payOK(PayGBox.NOWID);
                        }
                        // Close and completion both remove the native view if one is attached; the
                        // null check makes the second call harmless.
                        removeNativeView();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i("==============", "rewardVideoAd complete");
                        removeNativeView();
                    }

                    @Override
                    public void onVideoError() {
                        Log.i("==============", "rewardVideoAd error");
                    }

                    //视频播放完成后，奖励验证回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.i("==============", "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                        // Keeps the latest verify result, so a later false replaces an earlier
                        // true.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("==============", "rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive_video = false;

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive_video) {
                            mHasShowDownloadActive_video = true;
                            Log.i("==============", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("==============", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("==============", "下载失败，点击下载区域重新下载");

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.i("==============", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.i("==============", "安装完成，点击下载区域打开");
                    }
                });

            }
        });
    }

    /*************原生广告加载后绑定事件**********************************************/
    // 绑定监听事件
    private void bindAdListener(TTNativeExpressAd ad) {
        // The type is kept now: a later load may change adType before this ad's render answers.
        final String boundType = adType;
        // Render success places the view according to the type captured above; a render failure,
        // or a captured type other than banner or native, adds nothing.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("==============", "广告被点击");
                Log.i("============== type", "" + type);
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("==============", "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i("==============", "渲染失败： code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i("==============", "渲染成功");
                Log.i("==============","view :" + view + "     width:" + width + "    height:" + height);
                if (boundType.equals("banner")) {
                    addBannerView(view);
                } else if (boundType.equals("native")) {
                    addNativeView(view);
                }
            }
        });

        // This check reads adType live, and it still matches boundType here because both are read
        // within the same call. A banner dislike hides the banner and reloads it later; a native
        // dislike only removes the view.
        if(adType.equals("banner")){
            //设置广告dislike回调
            bindDislikeBanner(ad, false);
        }
        else if(adType.equals("native")){
            bindDislikeNative(ad, false);
        }
        //设置具体广告类型的监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * With customStyle true nothing is registered. The only caller passes false, so the default
     * dislike dialog is used, and choosing a reason calls hideBanner, which removes the banner and
     * reloads it 30 seconds later.
     */
    private void bindDislikeBanner(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            return;
        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    Log.i("==============", "点击取消 ");
                }

                @Override
                public void onSelected(int position, String value) {
                    Log.i("==============", "点击不喜欢 " + value);
                    hideBanner();
                }

            });
        }
    }

    /**
     * Works like bindDislikeBanner, except that choosing a reason only removes the native view and
     * schedules no reload.
     */
    private void bindDislikeNative(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            return;
        } else {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    Log.i("==============", "点击取消 ");
                }

                @Override
                public void onSelected(int position, String value) {
                    Log.i("==============", "点击不喜欢 " + value);
                    removeNativeView();
                }

            });
        }
    }

    /**
     * 广告销毁
     */
    public void destroy() {
        // Releases only the express ad in mTTAd; attached views, the splash and the reward video
        // are left as they are.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
