package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity: it starts the ad layer, shows the splash ad and loads the banner.
 */
public class AppActivity extends Activity {
    /** The ad layer, for the game to call. */
    public TTSdk ttSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ttSdk = new TTSdk(this);
        ttSdk.loadSplashAd(AppConst.splashId);
        ttSdk.loadBannerExpressAd(AppConst.bannerId);
    }

    @Override
    protected void onDestroy() {
        ttSdk.destroy();
        super.onDestroy();
    }
}
