package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemProperties;

/** The app as it starts: AppActivity, its TTSdk doing the work against the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity activity = controller.get();
    private final TTSdk sdk = activity.ttSdk;
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in the activity's content placed with this gravity, or null. */
    private View shown(int gravity) {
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
        View splash = shown(Gravity.BOTTOM);
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        assertEquals(real.widthPixels, splash.getLayoutParams().width);
        assertEquals(real.heightPixels, splash.getLayoutParams().height);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.SHOW_MILLIS));
        assertNull(splash.getParent());
    }

    @Test
    public void skippedOrFailedSplashLeavesNothing() {
        shown(Gravity.BOTTOM).performClick();
        assertNull(shown(Gravity.BOTTOM));

        sdk.loadSplashAd("");
        idle();
        assertNull(shown(Gravity.BOTTOM));
    }

    @Test
    public void navBarFollowsMainkeysOverride() {
        Resources res = activity.getResources();
        boolean framework = res.getBoolean(res.getIdentifier("config_showNavigationBar", "bool", "android"));
        assertEquals(framework, TTSdk.hasNavBar(activity));

        ShadowSystemProperties.override("qemu.hw.mainkeys", "1");
        assertFalse(TTSdk.hasNavBar(activity));
        assertEquals(0, TTSdk.getNavigationBarHeight(activity));

        ShadowSystemProperties.override("qemu.hw.mainkeys", "0");
        assertTrue(TTSdk.hasNavBar(activity));
        int height = res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertTrue(height > 0);
        assertEquals(height, TTSdk.getNavigationBarHeight(activity));
    }
}
