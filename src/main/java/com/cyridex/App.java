/*
 * Keeps the game catalog, the content-blocking rules, the downloaded settings and one interstitial
 * ad in a single object. Every setting starts as an empty string, false or zero, and only its
 * setter changes it. initializeInterstitialAd is the only place the ad is assigned, so it must run
 * before requestNewInterstitial, resumeInterstitialAd or getAd is used. adAvailable limits how
 * often the ad may be shown, timing the gaps with the boot clock.
 */
package com.cyridex;

import android.app.Application;
import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.cyridex.models.Game;
import com.cyridex.models.Request;

import java.util.ArrayList;

/**
 *  Application, holding the catalog, the settings StartActivity downloads and the shared
 *  interstitial ad
 *
 */
public class App extends Application {

    /**
     * Never replaced and returned by reference, so callers fill and read this same list in place;
     * it starts empty.
     */
    private final ArrayList<Game> data = new ArrayList<>();
    /**
     * Has the same ownership as the catalog: callers add rules to this list directly, and it keeps
     * them in the order they were added.
     */
    private final ArrayList<Request> blockedContent = new ArrayList<>();

    private String privacyURL = "";
    private boolean showAdmobHomeInterstitialAdAds = false;
    private boolean showAdmobGameInterstitialAdAds = false;
    private boolean showAdmobInGameInterstitialAdAds = false;
    private String admobPubID = "";
    private String admobAppID = "";
    private String admobInterstitialAdID = "";
    /**
     * The minimum spacing between interstitials, in seconds; adAvailable converts it to
     * milliseconds before comparing.
     */
    private int admobInterstitialAdInterval = 0;
    private boolean showFloatingButton = false;
    private String floatingButtonImage = "";
    private String floatingButtonURL = "";
    private String moreGamesURL = "";
    private String moreInGameURL = "";
    private int minSDK = 0;
    private boolean enableMoreGames = false;
    private boolean rewriteMoreGames = false;

    /**
     * Null until initializeInterstitialAd runs; each call to that method replaces it with a new
     * instance.
     */
    private InterstitialAd ad;

    /**
     * Time since boot of the last interstitial adAvailable() allowed, or -1 before the first one.
     */
    private long lastAdTime = -1;

    public ArrayList<Game> getData() {
        return data;
    }

    public ArrayList<Request> getBlockedContent() {
        return blockedContent;
    }

    /**
     * Read from a string resource rather than the downloaded settings, so no setter here changes
     * it.
     */
    public String getDataURL() {
        return getString(R.string.data_url);
    }

    public void initializeMobileAds() {
        // Passes whatever app ID is stored at the moment of the call, so the settings must be
        // saved before this runs.
        MobileAds.initialize(this, getAdmobAppID());
    }

    public void initializeInterstitialAd() {
        // The unit ID is read only here, so changing it later affects only the next ad this method
        // creates.
        ad = new InterstitialAd(this);
        ad.setAdUnitId(getAdmobInterstitialAdID());
        requestNewInterstitial();
    }

    public void requestNewInterstitial() {
        // Each call starts a new load with a default request; it needs the ad created first.
        ad.loadAd(new AdRequest.Builder().build());
    }

    public void resumeInterstitialAd() {
        // Asks for a new ad only when none is waiting, so an ad that has already loaded is kept
        // rather than loaded again.
        if (!ad.isLoaded()) {
            requestNewInterstitial();
        }
    }

    /**
     * True when at least the interval in seconds has passed since the last interstitial this
     * allowed; the first one is allowed at once.
     */
    public boolean adAvailable() {
        // The boot clock keeps running through sleep and does not move when the wall clock is
        // changed.
        final long now = SystemClock.elapsedRealtime();
        // The 1000L makes the product a long. With an interval of 60 and the last ad at 10 000 ms,
        // a call at 50 000 sees a gap of 40 000, below 60 000, and returns false. A call at 70 000
        // sees 60 000 and is allowed. An interval of zero or less never blocks.
        if (lastAdTime >= 0 && now - lastAdTime < getAdmobInterstitialAdInterval() * 1000L) {
            return false;
        }
        // Storing the time here means a true answer claims the slot: an immediate second call
        // returns false unless the interval is zero or less.
        lastAdTime = now;
        return true;
    }

    /**
     * Null before initializeInterstitialAd has run.
     */
    public InterstitialAd getAd() {
        return ad;
    }

    public String getPrivacyURL() {
        return privacyURL;
    }

    public void setPrivacyURL(String privacyURL) {
        this.privacyURL = privacyURL;
    }

    public boolean getShowAdmobHomeInterstitialAdAds() {
        return showAdmobHomeInterstitialAdAds;
    }

    public void setShowAdmobHomeInterstitialAdAds(boolean showAdmobHomeInterstitialAdAds) {
        this.showAdmobHomeInterstitialAdAds = showAdmobHomeInterstitialAdAds;
    }

    public boolean getShowAdmobGameInterstitialAdAds() {
        return showAdmobGameInterstitialAdAds;
    }

    public void setShowAdmobGameInterstitialAdAds(boolean showAdmobGameInterstitialAdAds) {
        this.showAdmobGameInterstitialAdAds = showAdmobGameInterstitialAdAds;
    }

    public boolean getShowAdmobInGameInterstitialAdAds() {
        return showAdmobInGameInterstitialAdAds;
    }

    public void setShowAdmobInGameInterstitialAdAds(boolean showAdmobInGameInterstitialAdAds) {
        this.showAdmobInGameInterstitialAdAds = showAdmobInGameInterstitialAdAds;
    }

    public String getAdmobPubID() {
        return admobPubID;
    }

    public void setAdmobPubID(String admobPubID) {
        this.admobPubID = admobPubID;
    }

    public String getAdmobAppID() {
        return admobAppID;
    }

    public void setAdmobAppID(String admobAppID) {
        this.admobAppID = admobAppID;
    }

    public String getAdmobInterstitialAdID() {
        return admobInterstitialAdID;
    }

    public void setAdmobInterstitialAdID(String admobInterstitialAdID) {
        this.admobInterstitialAdID = admobInterstitialAdID;
    }

    public int getAdmobInterstitialAdInterval() {
        return admobInterstitialAdInterval;
    }

    public void setAdmobInterstitialAdInterval(int admobInterstitialAdInterval) {
        this.admobInterstitialAdInterval = admobInterstitialAdInterval;
    }

    public boolean getShowFloatingButton() {
        return showFloatingButton;
    }

    public void setShowFloatingButton(boolean showFloatingButton) {
        this.showFloatingButton = showFloatingButton;
    }

    public String getFloatingButtonImage() {
        return floatingButtonImage;
    }

    public void setFloatingButtonImage(String floatingButtonImage) {
        this.floatingButtonImage = floatingButtonImage;
    }

    public String getFloatingButtonURL() {
        return floatingButtonURL;
    }

    public void setFloatingButtonURL(String floatingButtonURL) {
        this.floatingButtonURL = floatingButtonURL;
    }

    public String getMoreGamesURL() {
        return moreGamesURL;
    }

    public void setMoreGamesURL(String moreGamesURL) {
        this.moreGamesURL = moreGamesURL;
    }

    public String getMoreInGameURL() {
        return moreInGameURL;
    }

    public void setMoreInGameURL(String moreInGameURL) {
        this.moreInGameURL = moreInGameURL;
    }

    public void setMinSDK(int minSDK) {
        this.minSDK = minSDK;
    }

    public boolean getEnableMoreGames() {
        return enableMoreGames;
    }

    public void setEnableMoreGames(boolean enableMoreGames) {
        this.enableMoreGames = enableMoreGames;
    }

    public boolean getRewriteMoreGames() {
        return rewriteMoreGames;
    }

    public void setRewriteMoreGames(boolean rewriteMoreGames) {
        this.rewriteMoreGames = rewriteMoreGames;
    }
}
