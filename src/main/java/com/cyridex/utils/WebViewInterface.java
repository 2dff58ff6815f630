/*
 * JavaScript bridge exposed to the game page as "android". A page that calls submitHighscore
 * causes the App's in-game interstitial ad to be shown, when that ad is enabled, loaded and
 * available.
 */
package com.cyridex.utils;

import android.webkit.JavascriptInterface;

import com.google.android.gms.ads.AdListener;
import com.cyridex.activities.ContentActivity;

class WebViewInterface {
    private ContentActivity mActivity;

    /**
     * Instantiate the interface and set the context
     */
    WebViewInterface(ContentActivity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void submitHighscore(String score, String gameURL) {
        // Calls from the page arrive off the main thread, so the ad work is posted to the UI
        // thread.
        mActivity.runOnUiThread(() -> {
            if (mActivity.getApp().getShowAdmobInGameInterstitialAdAds()) {
                if (mActivity.getApp().getAd().isLoaded() && mActivity.getApp().adAvailable()) {
                    // The listener is set before show, so that closing the ad triggers a request
                    // for the next interstitial.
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
