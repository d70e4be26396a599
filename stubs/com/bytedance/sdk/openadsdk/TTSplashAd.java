// Stand-in for the Pangle ad SDK (no registry serves it; an ad service is not rebuilt): a splash ad, a plain
// full-size view. A tap on it skips it; else it times over by itself SHOW_MILLIS after it shows.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final View view;
    private AdInteractionListener listener;
    private boolean over;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> end(true));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        TTAdNative.post(() -> listener.onAdShow(view, 0), 0);
        TTAdNative.post(() -> end(false), SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (over || listener == null) {
            return;
        }
        over = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }
}
