/*
 * Robolectric tests that start AppActivity and drive its TTSdk against the ad SDK classes under
 * stubs, checking where each ad view lands in the activity's content and when it leaves. They
 * cover a splash that is skipped, times out or fails; nav bar detection; a banner that is disliked
 * and reloaded; a shifted native ad; destroy; reward videos that complete PayGBox orders; and
 * download hints. The stub answers every load on the main looper, so a test idles that looper
 * after each load before it looks at the views.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

/** The app as it starts: AppActivity, its TTSdk doing the work against the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * setup() runs the activity up to resumed, so onCreate has already asked for the splash and
     * the banner, and the tests find both already placed.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity activity = controller.get();
    private final TTSdk sdk = activity.ttSdk;
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    /**
     * Runs only the tasks due now, so a task posted with a delay, such as the splash's timeout,
     * stays queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in the activity's content placed with this gravity, or null. */
    private View shown(int gravity) {
        // Gravity is compared as a whole value, which tells the splash (BOTTOM) apart from the
        // banner (BOTTOM | CENTER_HORIZONTAL); the first match wins.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void startShowsSplashUntilItsTimeIsOver() {
        assertNotNull(sdk);
        // The splash must cover the real display size, navigation bar included, not just the
        // usable area.
        View splash = shown(Gravity.BOTTOM);
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        assertEquals(real.widthPixels, splash.getLayoutParams().width);
        assertEquals(real.heightPixels, splash.getLayoutParams().height);

        // Advances the looper clock by the stub's show time, which runs its delayed timeout and
        // makes TTSdk remove the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.SHOW_MILLIS));
        assertNull(splash.getParent());
    }

    @Test
    public void skippedOrFailedSplashLeavesNothing() {
        // The stub treats a click on the splash view as a skip.
        shown(Gravity.BOTTOM).performClick();
        assertNull(shown(Gravity.BOTTOM));

        // An empty code id makes the stub answer with an error, and no splash may be added for it.
        sdk.loadSplashAd("");
        idle();
        assertNull(shown(Gravity.BOTTOM));
    }

    @Test
    public void navBarFollowsMainkeysOverride() {
        Resources res = activity.getResources();
        boolean framework = res.getBoolean(res.getIdentifier("config_showNavigationBar", "bool", "android"));
        // With no override, the result must match the framework's own setting.
        assertEquals(framework, TTSdk.hasNavBar(activity));

        // "1" means the device has hardware keys, so there is no bar and no height.
        ShadowSystemProperties.override("qemu.hw.mainkeys", "1");
        assertFalse(TTSdk.hasNavBar(activity));
        assertEquals(0, TTSdk.getNavigationBarHeight(activity));

        ShadowSystemProperties.override("qemu.hw.mainkeys", "0");
        assertTrue(TTSdk.hasNavBar(activity));
        int height = res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"));
        // Keeps the check below meaningful: a zero dimen would pass even if the bar were ignored.
        assertTrue(height > 0);
        assertEquals(height, TTSdk.getNavigationBarHeight(activity));
    }

    @Test
    public void bannerAtBottomComesBackAfterDislikeAndGoesOnFailedLoad() throws InterruptedException {
        View banner = shown(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        TTNativeExpressAd disliked = sdk.mTTAd;
        disliked.dislike(0, "not interested");
        assertNull(banner.getParent());

        // hideBanner's Timer reloads AppConst.bannerId 30 s later, in real time.
        long end = System.currentTimeMillis() + 40000;
        // The reload comes from a timer thread, not the looper, so the loop sleeps in real time
        // and idles to deliver the reload's load and render; 40 s leaves 10 s of margin.
        while (shown(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        View again = shown(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        assertNotNull(again);
        // The reloaded banner is a new ad object, not the disliked one.
        assertNotSame(disliked, sdk.mTTAd);

        // A failed banner load takes away the banner already on screen.
        sdk.loadBannerExpressAd("");
        idle();
        assertNull(again.getParent());
    }

    @Test
    public void nativeAdCentredAndShiftedUntilDisliked() {
        sdk.loadNativeExpressAd("native");
        idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown(Gravity.CENTER).getLayoutParams();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // Multiplication comes before division so the integers keep precision. On a 720x1280
        // screen this gives bottomMargin -320*1280/1280 = -320 and leftMargin 150*720/750/2 = 72.
        // With CENTER gravity, this moves the ad 320 px down and 72 px right.
        assertEquals(-320 * size.y / 1280, params.bottomMargin);
        assertEquals(150 * size.x / 750 / 2, params.leftMargin);

        // mTTAd now holds the native ad, the last one loaded.
        sdk.mTTAd.dislike(0, "not interested");
        assertNull(shown(Gravity.CENTER));
    }

    @Test
    public void destroyDestroysTheLastExpressAdOnly() {
        // Destroying a TTSdk that never loaded an ad must not throw.
        new TTSdk(activity).destroy();
        TTNativeExpressAd banner = sdk.mTTAd;
        sdk.loadNativeExpressAd("native");
        idle();
        TTNativeExpressAd nativeAd = sdk.mTTAd;
        // Runs onDestroy; only the ad held last in mTTAd is destroyed, so the earlier banner ad is
        // left as it is.
        controller.destroy();
        assertTrue(nativeAd.isDestroyed());
        assertFalse(banner.isDestroyed());
    }

    /** Loads a reward video, which shows as soon as it loads, and returns it. */
    private TTRewardVideoAd showVideo() {
        sdk.loadVideoAd("video");
        idle();
        // The stub sets this static field when the video is shown.
        return TTRewardVideoAd.showing;
    }

    @Test
    public void closedVideoCompletesTheOrderOnlyWhenRewardVerified() {
        sdk.loadNativeExpressAd("native");
        idle();
        // completedOrders is static and lasts across tests, so each case uses its own order id.
        PayGBox.NOWID = 7;
        TTRewardVideoAd video = showVideo();
        video.watchToEnd();
        video.close();
        assertTrue(PayGBox.completedOrders.contains(7));
        assertNull(shown(Gravity.CENTER));

        sdk.loadNativeExpressAd("native");
        idle();
        PayGBox.NOWID = 8;
        video = showVideo();
        // A skip sends no reward verification, and the native ad stays until the video is closed.
        video.skip();
        assertNotNull(shown(Gravity.CENTER));
        video.close();
        assertFalse(PayGBox.completedOrders.contains(8));
        assertNull(shown(Gravity.CENTER));
    }

    @Test
    public void downloadHintLoggedOncePerDownload() {
        TTRewardVideoAd video = showVideo();
        video.downloadActive(100, 10);
        video.downloadActive(100, 50);
        video.downloadIdle();
        // An idle event between downloads lets the hint be logged again, so two downloads give two
        // entries, whatever their progress updates.
        video.downloadActive(100, 10);
        assertEquals(2, ShadowLog.getLogsForTag("==============").stream()
                .filter(log -> log.msg.equals("下载中，点击下载区域暂停")).count());
    }
}
