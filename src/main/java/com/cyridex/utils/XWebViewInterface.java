package com.cyridex.utils;

import com.cyridex.activities.ContentActivity;

import org.xwalk.core.JavascriptInterface;

/**
 * Crosswalk counterpart of WebViewInterface, bound under the same "android" name, with the same
 * checks: the in-game interstitial setting, and that the ad is loaded and available.
 */
class XWebViewInterface extends WebViewInterface {

    /**
     * Instantiate the interface and set the context
     */
    XWebViewInterface(ContentActivity activity) {
        super(activity);
    }

    /**
     * This annotation is Crosswalk's own, which is what exposes the method to Crosswalk pages.
     */
    @JavascriptInterface
    @Override
    public void submitHighscore(String score, String gameURL) {
        super.submitHighscore(score, gameURL);
    }
}
