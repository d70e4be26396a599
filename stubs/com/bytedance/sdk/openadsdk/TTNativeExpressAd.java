// Stand-in for the Pangle ad SDK (no registry serves it; an ad service is not rebuilt): a banner or native
// "express" ad, rendered as a plain view. A dislike happens only when a test or a try calls dislike().
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    /** The stand-in serves no app to download: its ads open a landing page. */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Never called: the stand-in's ads have no download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** One view is served, so there is nothing to slide. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void render() {
        TTAdNative.post(() -> {
            if (!destroyed) {
                listener.onRenderSuccess(view, width, height);
            }
        }, 0);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The viewer picks reason {@code value} at {@code position} in the dislike dialog. */
    public void dislike(int position, String value) {
        dislikeCallback.onSelected(position, value);
    }
}
