// Stand-in for the Pangle ad SDK (no registry serves it; an ad service is not rebuilt): its entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getAdManager() {
        return MANAGER;
    }

    public static class Manager {
        /** The stand-in reaches no device data and no network, so it has no permission to ask for. */
        public void requestPermissionIfNecessary(Context context) {
            Log.i("TTAdSdk", "no permission needed by the stand-in");
        }

        public String getSDKVersion() {
            return "stand-in 1.0";
        }

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }
}
