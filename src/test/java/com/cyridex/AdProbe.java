package com.cyridex;

import com.google.android.gms.ads.AdListener;

import org.robolectric.util.ReflectionHelpers;

/** Tells whether an action showed the app's interstitial, which takes a listener of its own. */
public class AdProbe {

    public static boolean shows(App app, Runnable action) {
        final AdListener before = new AdListener() { };
        app.getAd().setAdListener(before);
        action.run();
        return ReflectionHelpers.getField(app.getAd(), "adListener") != before;
    }
}
