// Stand-in for the consent service's ConsentForm (com.google.ads.consent), which is not served
// here. It loads at once and shows a plain dialog with the privacy link and the options the
// builder enabled; the choice is kept on the device and reported when the form closes.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        options = builder.options;
    }

    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        final String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i) == ConsentStatus.PERSONALIZED ? "Yes, continue to see relevant ads" : "No, see ads that are less relevant";
        }
        new AlertDialog.Builder(context)
                .setTitle("Can we continue to use your data to tailor ads for you? Privacy policy: " + privacyUrl)
                .setItems(labels, (dialog, which) -> {
                    ConsentInformation.getInstance(context).setConsentStatus(options.get(which));
                    // userPrefersAdFree is always false in this stub, whose builder has no ad-free
                    // option; the library's form can report true when built with one.
                    listener.onConsentFormClosed(options.get(which), false);
                })
                .setCancelable(false)
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener = new ConsentFormListener() { };
        private final List<ConsentStatus> options = new ArrayList<>();

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
