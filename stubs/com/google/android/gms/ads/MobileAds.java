// Stand-in for the ad service's MobileAds (com.google.android.gms.ads), which is not served
// here: it keeps the app id it was initialised with and reaches no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
