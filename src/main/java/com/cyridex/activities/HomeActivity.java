/*
 * Shows the game catalogue as a grid and routes taps to games, promos and menu actions. onCreate
 * starts the ad SDK when any ad flag is on and fills the shared game list from bundled JSON if it
 * is still empty. It then binds that list to a ContentAdapter, may show a rate dialog and asks for
 * ad consent. A tap on a game stores its position in itemPosition and may show the shared
 * interstitial first; gotoContentActivity then reads that position and passes the game URL to
 * ContentActivity. The floating options menu opens more games, the store page, consent or privacy
 * settings, and a share chooser.
 */
package com.cyridex.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidsx.rateme.OnRatingListener;
import com.androidsx.rateme.RateMeDialog;
import com.androidsx.rateme.RateMeDialogTimer;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.joaquimley.faboptions.FabOptions;
import com.cyridex.App;
import com.cyridex.Content;
import com.cyridex.R;
import com.cyridex.adapters.ContentAdapter;
import com.cyridex.models.Game;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Home Activity which will show the content
 *
 */
public class HomeActivity extends AppCompatActivity implements ContentAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Extra key
     */
    public static final String EXTRA_GAME = "game";

    /**
     * Google Play prefix
     */
    public static final String GOOGLE_PLAY_CONSTANT = "http://play.google.com/store/apps/details?id=";

    /**
     * Market prefix
     */
    public static final String MARKET_CONSTANT = "market://details?id=";

    /**
     * Shared App holding the game list, ad flags and URLs, as filled in by StartActivity.
     */
    private App application;

    /**
     * Position of the last tapped item, kept in a field because gotoContentActivity may run later
     * from the ad-closed callback.
     */
    private int itemPosition = 0;

    /**
     * Held in a field so the load listener can show this same form once it has finished loading.
     */
    private ConsentForm form;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        application = (App) getApplication();
        // The SDK and interstitial are set up when any of the three interstitial flags is on. The
        // ad paths in this class and in ContentActivity each check one of these flags before
        // touching the ad.
        if (application.getShowAdmobHomeInterstitialAdAds() || application.getShowAdmobGameInterstitialAdAds() || application.getShowAdmobInGameInterstitialAdAds()) {
            application.initializeMobileAds();
            application.initializeInterstitialAd();
        }
        // An empty list means no downloaded content reached it, so the bundled Content.CONTENT
        // JSON is parsed instead; a list that is already filled is kept, so coming back here adds
        // no duplicates.
        if (application.getData().isEmpty()) {
            try {
                final JSONObject obj = new JSONObject(Content.CONTENT);
                if (obj.has("content")) {
                    JSONArray content = obj.getJSONArray("content");
                    for (int i = 0; i < content.length(); i++) {
                        final JSONObject item = content.getJSONObject(i);
                        final String type = item.getString("type");
                        final String name = item.getString("name");
                        final String image = item.getString("image");
                        final String game = item.getString("game");
                        // Items are appended one at a time, so a parse error partway leaves the
                        // earlier items in the list; for example, if the third item lacks image,
                        // the first two stay.
                        application.getData().add(new Game(type, name, image, game));
                    }
                }
            } catch (final JSONException e) {
                // On malformed bundled JSON, StartActivity is opened to try the download again and
                // this screen finishes; finish does not end onCreate, so the grid below is still
                // built.
                final Intent start = new Intent(this, StartActivity.class);
                startActivity(start);
                finish();
            }
        }
        final RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setHasFixedSize(true);
        // The column count comes from an integer resource, so it can differ between screen
        // configurations.
        rv.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.grid_columns_count)));
        // onItemClick uses the positions reported by the adapter as indexes into
        // application.getData(), so the adapter must be built from that list in the same order.
        final ContentAdapter ca = new ContentAdapter(this, application.getData());
        rv.setAdapter(ca);
        ca.setOnItemClickListener(this);
        // The timer is told about this start before it is asked whether the rate dialog is due.
        RateMeDialogTimer.onStart(this);
        if (RateMeDialogTimer.shouldShowRateDialog(this, 1, 2)) {
            showCustomRateMeDialog();
        }
        FabOptions fabOptions = findViewById(R.id.fab_options);
        fabOptions.setOnClickListener(this);
        showConsentInformation();
    }

    private void showConsentInformation(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {application.getAdmobPubID()};
        // The publisher ID comes from App and may have been replaced by the download. The form is
        // shown only when consent is still UNKNOWN and the request location is in the EEA or
        // unknown; if the update fails, it is ignored and no form appears.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                if (consentStatus == ConsentStatus.UNKNOWN && ConsentInformation.getInstance(HomeActivity.this).isRequestLocationInEeaOrUnknown()) {
                    showConsentForm();
                }
            }
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }

    /**
     * Reads the game at itemPosition instead of taking a parameter, so onItemClick must store the
     * position before this runs.
     */
    private void gotoContentActivity(){
        final Game game = application.getData().get(itemPosition);
        final Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra(EXTRA_GAME, game.getGame());
        startActivity(intent);
    }

    private void showCustomRateMeDialog() {
        final RateMeDialog rateMeDialog = new RateMeDialog.Builder(getPackageName(), getString(R.string.app_name))
                .setHeaderBackgroundColor(getResources().getColor(R.color.primaryColorDark)) // For a custom header color
                .setBodyBackgroundColor(getResources().getColor(R.color.primaryColorDark)) // For a custom body color
                .setBodyTextColor(getResources().getColor(R.color.textColorPrimary)) // For a custom text body color
                .showAppIcon(R.mipmap.ic_launcher)
                .setShowShareButton(true)
                .setRateButtonBackgroundColor(getResources().getColor(R.color.primaryColor))
                .setRateButtonPressedBackgroundColor(getResources().getColor(R.color.primaryColorLight))
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        // Only a dismissal with the cross button is acted on; other rating actions
                        // do nothing here.
                        if (action.equals(OnRatingListener.RatingAction.DISMISSED_WITH_CROSS)) {
                            RateMeDialogTimer.setOptOut(HomeActivity.this, false);
                        }
                    }
                    @Override
                    public int describeContents() {
                        return 0;
                    }
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                }).build();

        rateMeDialog.show(getFragmentManager(), "custom-dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared interstitial when this screen returns, for instance after
        // ContentActivity finishes, under the same any-flag condition used at setup.
        if (application.getShowAdmobHomeInterstitialAdAds() || application.getShowAdmobGameInterstitialAdAds() || application.getShowAdmobInGameInterstitialAdAds()) {
            application.resumeInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle("See ya!");
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("No", (dialog, which) -> dialog.dismiss());
        // As in ContentActivity, the positive button is labelled No and only dismisses, while the
        // negative Yes button finishes this screen.
        builder.setNegativeButton("Yes", (dialog, which) -> finish());
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // The ids belong to the FabOptions menu items; any other id falls through to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.faboptions_more: {
                try {
                    // If no app can open the more-games link, the ActivityNotFoundException is
                    // ignored.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getMoreGamesURL()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            }
            case R.id.faboptions_rate: {
                try {
                    // The market scheme opens the store app; if nothing handles it, the same
                    // package opens on the Play web page instead, and a failure there is not
                    // caught.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_CONSTANT + getApplicationContext().getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_CONSTANT + getApplicationContext().getPackageName()));
                    startActivity(intent);
                }
                break;
            }
            case R.id.faboptions_settings: {
                // Users in the EEA, or whose location is unknown, get the consent form again;
                // everyone else is sent to the privacy policy URL.
                if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
                    showConsentForm();
                } else {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getPrivacyURL()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
                break;
            }
            case R.id.faboptions_share: {
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The share text carries the Play web link built from this package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download and play lots of cool games in 1 app: " + GOOGLE_PLAY_CONSTANT + getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share with\u2026"));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        itemPosition = position;
        final Game game = application.getData().get(itemPosition);
        // Items of type game may be preceded by the interstitial, promo items open their game
        // field as an external link, and any other type does nothing.
        if (game.getType().equals("game")) {
            // The ad is shown only when the game flag is on, the shared ad is loaded and
            // adAvailable agrees; every other branch opens the game at once. The listener set here
            // replaces any earlier one on the shared ad, and when the ad closes it requests the
            // next interstitial and then opens the game.
            if (application.getShowAdmobGameInterstitialAdAds()) {
                if (application.getAd().isLoaded()) {
                    if (application.adAvailable()) {
                        application.getAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                application.requestNewInterstitial();
                                gotoContentActivity();
                            }
                        });
                        application.getAd().show();
                    } else {
                        gotoContentActivity();
                    }
                } else {
                    gotoContentActivity();
                }
            } else {
                gotoContentActivity();
            }
        } else if (game.getType().equals("promo")) {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(game.getGame()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (final ActivityNotFoundException e) {
            }
        }
    }

    private void showConsentForm(){
        // A malformed privacy URL is logged and leaves privacyUrl null, and the form is still
        // built with that null value.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(application.getPrivacyURL());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers both personalized and non-personalized ads. Loading is asynchronous:
        // form.load starts it, and onConsentFormLoaded shows the form, dropping any exception from
        // show. The open, close and error events are ignored, so the chosen status is not read
        // here.
        form = new ConsentForm.Builder(HomeActivity.this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        try {
                            form.show();
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onConsentFormOpened() {}
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}
                    @Override
                    public void onConsentFormError(String errorDescription) {}
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }

}
