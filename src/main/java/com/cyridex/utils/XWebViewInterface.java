package com.cyridex.utils;

import com.google.android.gms.ads.AdListener;
import com.cyridex.activities.ContentActivity;

import org.xwalk.core.JavascriptInterface;

/**
 * Crosswalk counterpart of WebViewInterface, bound under the same "android" name, with the same
 * checks: the in-game interstitial setting, and that the ad is loaded and available.
 */
class XWebViewInterface {
    private ContentActivity mActivity;

    /**
     * Instantiate the interface and set the context
     */
    XWebViewInterface(ContentActivity activity) {
        mActivity = activity;
    }

    /**
     * This annotation is Crosswalk's own, which is what exposes the method to Crosswalk pages.
     */
    @JavascriptInterface
    public void submitHighscore(String score, String gameURL) {
        mActivity.runOnUiThread(() -> {
            if (mActivity.getApp().getShowAdmobInGameInterstitialAdAds()) {
                if (mActivity.getApp().getAd().isLoaded() && mActivity.getApp().adAvailable()) {
                    mActivity.getApp().getAd().setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mActivity.getApp().requestNewInterstitial();
                        }
                    });
                    mActivity.getApp().getAd().show();
                }
            }
        });
    }
}
