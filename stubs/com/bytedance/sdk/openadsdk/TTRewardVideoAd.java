// Stand-in for the Pangle ad SDK (no registry serves it; an ad service is not rebuilt): a reward video.
// What the viewer does happens only when a test or a try calls it: watchToEnd() alone verifies the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    /** The video now on screen, for the viewer's actions. */
    public static TTRewardVideoAd showing;

    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        showing = this;
        TTAdNative.post(() -> listener.onAdShow(), 0);
    }

    public void watchToEnd() {
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
    }

    public void skip() {
        listener.onSkippedVideo();
    }

    public void close() {
        showing = null;
        listener.onAdClose();
    }

    /** The viewer's download of the advertised app has {@code currBytes} of {@code totalBytes}. */
    public void downloadActive(long totalBytes, long currBytes) {
        downloadListener.onDownloadActive(totalBytes, currBytes, "app.apk", "app");
    }

    public void downloadIdle() {
        downloadListener.onIdle();
    }
}
