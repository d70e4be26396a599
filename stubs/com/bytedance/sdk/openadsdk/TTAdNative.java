// Stand-in for the Pangle ad SDK (no registry serves it; an ad service is not rebuilt): the ad loader.
// Like the real SDK, it answers each load later on the main looper, never on the caller's thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load is answered by posting one task to the main looper: a slot with a null or empty code
 * id gets onError with NO_CODE_ID, and any other slot is served locally built coloured TextViews
 * wrapped as express, splash or reward ads, whereas the Pangle SDK requests ads from its servers
 * and can also report network or no-fill errors.
 */
public class TTAdNative {
    /** The error a load answers when its slot names no code id. */
    public static final int NO_CODE_ID = 40004;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener, "Ad", Color.rgb(0, 110, 60), Color.WHITE);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener, "Banner", Color.rgb(255, 170, 0), Color.BLACK);
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener, String word, int background, int text) {
        answer(slot, listener, () -> {
            float density = context.getResources().getDisplayMetrics().density;
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                TextView view = plainView(context, word, background, text);
                view.setMinWidth((int) (slot.expressWidth * density));
                view.setMinHeight((int) (slot.expressHeight * density));
                ads.add(new TTNativeExpressAd(view, slot.expressWidth, slot.expressHeight));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** The splash is served at once, so the timeout never passes. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        answer(slot, listener, () -> listener.onSplashAdLoad(
                new TTSplashAd(plainView(context, "Skip", Color.rgb(20, 40, 120), Color.WHITE))));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    private static void answer(AdSlot slot, ErrorListener listener, Runnable serve) {
        post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(NO_CODE_ID, "no code id in the ad slot");
            } else {
                serve.run();
            }
        }, 0);
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    private static TextView plainView(Context context, String word, int background, int text) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setTextColor(text);
        return view;
    }
}
