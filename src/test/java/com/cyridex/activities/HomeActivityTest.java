/*
 * Robolectric tests of HomeActivity that drive it through a catalog of three games whose tile
 * images come from the local server. Tiles are tapped through the RecyclerView, and the menu
 * buttons are clicked by id. Outcomes are checked through started intents, shadow dialogs, shared
 * preferences and AdProbe. Ad, link and privacy settings are put on the shared App before home()
 * builds the activity, because the activity reads them while starting.
 */
package com.cyridex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidsx.rateme.RateMeDialogTimer;
import com.cyridex.AdProbe;
import com.cyridex.App;
import com.cyridex.LocalServer;
import com.cyridex.R;
import com.cyridex.models.Game;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Adapter positions 0, 1 and 2 hold the types game, promo and other, which the tap tests rely
     * on. Each tile image is the raw logo, so it decodes to a real drawable.
     */
    @Before
    public void setUp() throws Exception {
        final byte[] logo = app.getResources().openRawResource(R.raw.logo).readAllBytes();
        app.getData().add(new Game("game", "One", server.serve("/one.png", 200, "image/png", logo), "http://localhost:8089/one.html"));
        app.getData().add(new Game("promo", "Two", server.serve("/two.png", 200, "image/png", logo), "http://localhost:8089/two.html"));
        app.getData().add(new Game("other", "Three", server.serve("/three.png", 200, "image/png", logo), "http://localhost:8089/three.html"));
    }

    /**
     * Builds a new activity each time, so settings changed between calls take effect.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The first idle lets the RecyclerView lay out so the view holder exists. The second runs the
     * work the click posts, such as showing the ad or starting an activity.
     */
    private void tap(HomeActivity activity, int position) {
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the values; the ad is created and loaded when home() builds the activity
     * afterwards.
     */
    private void enableGameAds() {
        app.setShowAdmobGameInterstitialAdAds(true);
        app.setAdmobInterstitialAdID("unit");
        app.setAdmobInterstitialAdInterval(60);
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Picasso fetches the images on other threads, so the test waits in short frames until all
     * three tiles have drawables. Each tile must be measured square and not empty.
     */
    @Test
    public void gridShowsASquareTileWithItsImageForEachGame() throws Exception {
        final RecyclerView grid = home().findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null && ((ImageView) grid.getChildAt(2)).getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            final ImageView tile = (ImageView) grid.getChildAt(i);
            assertNotNull(tile.getDrawable());
            assertTrue(tile.getMeasuredWidth() > 0);
            assertEquals(tile.getMeasuredWidth(), tile.getMeasuredHeight());
        }
    }

    /**
     * The interstitial shows first, then ContentActivity starts with the tile's link in the extra,
     * and a replacement ad is loaded.
     */
    @Test
    public void gameTileShowsTheGameInterstitialThenOpensTheGame() throws Exception {
        enableGameAds();
        final HomeActivity activity = home();
        assertTrue(AdProbe.shows(app, () -> tap(activity, 0)));
        final Intent game = next();
        assertEquals(ContentActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://localhost:8089/one.html", game.getStringExtra(HomeActivity.EXTRA_GAME));
        assertTrue("a new interstitial is requested", app.getAd().isLoaded());
    }

    @Test
    public void gameTileOpensAtOnceWithoutAnInterstitialToShow() throws Exception {
        // Flag off: the ad is loaded but not used.
        app.setAdmobInterstitialAdID("unit");
        // This flag is enough to make home() create and load an ad, while the game-tile flag stays
        // off.
        app.setShowAdmobInGameInterstitialAdAds(true);
        final HomeActivity flagOff = home();
        assertFalse(AdProbe.shows(app, () -> tap(flagOff, 0)));
        assertEquals("http://localhost:8089/one.html", next().getStringExtra(HomeActivity.EXTRA_GAME));

        // Flag on, no ad loaded.
        app.setAdmobInterstitialAdID("");
        app.setShowAdmobGameInterstitialAdAds(true);
        final HomeActivity notLoaded = home();
        assertFalse(AdProbe.shows(app, () -> tap(notLoaded, 0)));
        assertNotNull(next());

        // Loaded, but the interval has not passed since the last one.
        enableGameAds();
        final HomeActivity early = home();
        // Both the enabled ad and the first tap's timestamp carry over in App to the taps below.
        assertTrue(AdProbe.shows(app, () -> tap(early, 0)));
        assertNotNull(next());
        assertFalse(AdProbe.shows(app, () -> tap(early, 0)));
        assertNotNull(next());
        // Advancing the looper 60 seconds also moves elapsedRealtime, so the gap reaches the 60
        // 000 ms interval and adAvailable allows the ad again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue("the interval has passed", AdProbe.shows(app, () -> tap(early, 0)));
    }

    /**
     * A promo tile opens its link outside the app. A tile of any other type starts nothing, so no
     * intent is queued.
     */
    @Test
    public void promoTileOpensItsLinkOutsideAndOtherTypesDoNothing() throws Exception {
        final HomeActivity activity = home();
        tap(activity, 1);
        final Intent promo = next();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals(Uri.parse("http://localhost:8089/two.html"), promo.getData());
        tap(activity, 2);
        assertNull(next());
    }

    /**
     * Each menu button queues one intent, read in click order. Rate targets the market page for
     * this package. Share wraps a send intent whose text ends with the store link.
     */
    @Test
    public void menuOpensMoreGamesRateAndShare() {
        app.setMoreGamesURL("http://localhost:8089/more");
        final HomeActivity activity = home();
        activity.findViewById(R.id.faboptions_more).performClick();
        assertEquals(Uri.parse("http://localhost:8089/more"), next().getData());
        activity.findViewById(R.id.faboptions_rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.cyridex"), next().getData());
        activity.findViewById(R.id.faboptions_share).performClick();
        final Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=com.cyridex"));
    }

    /**
     * checkActivities(true) makes the shadow refuse intents with no handler. Only the web store
     * page is registered, so the market intent fails and rate opens the web page instead.
     */
    @Test
    public void rateFallsBackToTheStorePageWithoutAMarketApp() {
        final Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cyridex"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        final HomeActivity activity = home();
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.faboptions_rate).performClick();
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void settingsShowsTheConsentFormInsideTheEeaElseThePrivacyPage() {
        app.setPrivacyURL("http://localhost:8089/privacy");
        final HomeActivity activity = home();
        // Clears the consent form shown at start so that the check below sees only the one the
        // settings button opens.
        ShadowAlertDialog.reset();
        activity.findViewById(R.id.faboptions_settings).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(next());

        // Recording that the user is outside the EEA makes settings open the privacy page instead
        // of the form.
        app.getSharedPreferences("consent", 0).edit().putBoolean("in_eea_or_unknown", false).commit();
        activity.findViewById(R.id.faboptions_settings).performClick();
        assertEquals(Uri.parse("http://localhost:8089/privacy"), next().getData());
    }

    @Test
    public void consentFormShowsAtStartWhileNoConsentIsRecorded() {
        app.setPrivacyURL("http://localhost:8089/privacy");
        home();
        final android.app.AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Choosing the second item records a consent, which stops the next launch from showing the
        // form again.
        shadowOf(form).clickOnItem(1);

        ShadowAlertDialog.reset();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * The first launch shows no prompt. Moving the stored install date back a day makes the second
     * launch show the "custom-dialog" fragment. Closing it with the cross removes the fragment but
     * leaves the timer willing to show it again.
     */
    @Test
    public void ratingPromptShowsFromTheSecondLaunchADayAfterInstallAndTheCrossClosesIt() {
        assertNull(home().getFragmentManager().findFragmentByTag("custom-dialog"));
        // Installed a day ago.
        final SharedPreferences timer = app.getSharedPreferences("rateme", 0);
        timer.edit().putLong("install_date", timer.getLong("install_date", 0) - Duration.ofDays(1).toMillis()).commit();
        final HomeActivity activity = home();
        final DialogFragment prompt = (DialogFragment) activity.getFragmentManager().findFragmentByTag("custom-dialog");
        assertTrue(prompt.getDialog().isShowing());

        final ArrayList<View> cross = new ArrayList<>();
        prompt.getDialog().getWindow().getDecorView().findViewsWithText(cross, "\u2715", View.FIND_VIEWS_WITH_TEXT);
        cross.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("custom-dialog"));
        assertTrue("the cross does not opt out", RateMeDialogTimer.shouldShowRateDialog(app, 1, 2));
    }

    /**
     * The positive button keeps the activity open, and the negative button finishes it.
     */
    @Test
    public void backAsksSeeYaAndYesClosesNoStays() {
        final HomeActivity activity = home();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("See ya!", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * With no ad flag set, no ad is created at all. The in-game flag alone creates and loads one.
     * show() uses it up, and pause then resume loads it again.
     */
    @Test
    public void adsStartWithAnyAdFlagAndResumeReloadsTheInterstitial() {
        home();
        assertNull(app.getAd());

        app.setShowAdmobInGameInterstitialAdAds(true);
        app.setAdmobInterstitialAdID("unit");
        final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(app.getAd().isLoaded());
        app.getAd().show();
        assertFalse(app.getAd().isLoaded());
        controller.pause().resume();
        assertTrue(app.getAd().isLoaded());
    }
}
