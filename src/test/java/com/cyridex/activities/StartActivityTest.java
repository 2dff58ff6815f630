/*
 * Robolectric tests of the app's start screen. Each test sets what the LocalServer rule answers,
 * or takes the network away, then runs the launcher activity. It then checks the values the shared
 * App object took, the HomeActivity intent started next and, in one case, the home grid. The
 * server is primed before launch() because launch() runs the start screen through to its finish.
 * startedHome pops the next started intent from Robolectric's queue, so a later pop sees only what
 * was started after it; the offline and rotation tests use this to show nothing more opened.
 */
package com.cyridex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyridex.App;
import com.cyridex.Content;
import com.cyridex.LocalServer;
import com.cyridex.R;
import com.cyridex.models.Request;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Body of a "content" member without the outer braces, so tests wrap it as "{" + TWO_GAMES +
     * "}" or add more keys after a comma. One entry is a game and one a promo, and the first test
     * expects both as grid tiles. Their images and pages sit on localhost, so HomeActivity can be
     * fully set up, unlike with the bundled catalog.
     */
    private static final String TWO_GAMES = "\"content\":["
            + "{\"type\":\"game\",\"name\":\"One\",\"image\":\"http://localhost:8089/one.png\",\"game\":\"http://localhost:8089/one.html\"},"
            + "{\"type\":\"promo\",\"name\":\"Two\",\"image\":\"http://localhost:8089/two.png\",\"game\":\"http://localhost:8089/two.html\"}]";
    /**
     * One complete blocked-content rule with all four fields; the first test reads them back
     * joined as "image ads.png logo true", and the parse test puts a copy without "replace"
     * between two of these.
     */
    private static final String RULE = "{\"type\":\"image\",\"intercept\":true,\"request\":\"ads.png\",\"replace\":\"logo\"}";

    /**
     * JUnit makes a new test instance for each test, so each test gets its own LocalServer through
     * this rule.
     */
    @Rule
    public final LocalServer server = new LocalServer();
    /**
     * Robolectric gives every test a fresh application, so setters called in one test do not carry
     * into the next.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Starts the launcher activity that the manifest declares, and waits until it finishes. */
    private Activity launch() throws Exception {
        // The manifest's launch intent decides which activity runs, so these tests follow whatever
        // the manifest marks as launcher rather than naming StartActivity.
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        final Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume before the wait begins.
        final Activity start = Robolectric.buildActivity(type, launch).setup().get();
        LocalServer.idleUntil(start::isFinishing);
        return start;
    }

    private Intent startedHome() {
        // Robolectric removes the intent it returns from its queue, so each call sees the next
        // start, and a later call sees only starts made after this one.
        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void onlineStartAppliesEveryKeyAndOpensHomeWithTwoTiles() throws Exception {
        // Each served key is checked below against its getter, with distinct strings such as
        // "pub", "app" and "unit" so a key copied into the wrong field shows up.
        server.serveData("{" + TWO_GAMES + ",\"privacyURL\":\"http://p\","
                + "\"showAdmobHomeInterstitialAdAds\":true,\"showAdmobGameInterstitialAdAds\":true,"
                + "\"showAdmobInGameInterstitialAdAds\":true,\"admobPubID\":\"pub\",\"admobAppID\":\"app\","
                + "\"admobInterstitialAdID\":\"unit\",\"admobInterstitialAdInterval\":30,"
                + "\"showFloatingButton\":true,\"floatingButtonImage\":\"http://f.png\",\"floatingButtonURL\":\"http://f\","
                + "\"moreGamesURL\":\"http://more\",\"moreInGameURL\":\"http://in\",\"minSDK\":21,"
                + "\"enableMoreGames\":true,\"rewriteMoreGames\":true,\"blockedContent\":[" + RULE + "]}");
        assertTrue(launch().isFinishing());
        final Intent home = startedHome();

        assertEquals("One", app.getData().get(0).getName());
        assertEquals("promo", app.getData().get(1).getType());
        assertEquals("http://localhost:8089/two.html", app.getData().get(1).getGame());
        assertEquals("http://p", app.getPrivacyURL());
        assertTrue(app.getShowAdmobHomeInterstitialAdAds() && app.getShowAdmobGameInterstitialAdAds() && app.getShowAdmobInGameInterstitialAdAds());
        assertEquals("pub", app.getAdmobPubID());
        assertEquals("app", app.getAdmobAppID());
        assertEquals("unit", app.getAdmobInterstitialAdID());
        assertEquals(30, app.getAdmobInterstitialAdInterval());
        assertTrue(app.getShowFloatingButton());
        assertEquals("http://f.png", app.getFloatingButtonImage());
        assertEquals("http://f", app.getFloatingButtonURL());
        assertEquals("http://more", app.getMoreGamesURL());
        assertEquals("http://in", app.getMoreInGameURL());
        assertTrue(app.getEnableMoreGames() && app.getRewriteMoreGames());
        final Request rule = app.getBlockedContent().get(0);
        // Joining the four fields checks type, request, replace and intercept in one assertion; an
        // intercept read as false would end the string with "false".
        assertEquals("image ads.png logo true", rule.type + " " + rule.request + " " + rule.replace + " " + rule.intercept);

        // Home is built from the intent the start screen sent, as the app would start it.
        final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The wait ends once both tiles are laid out; the assertion after it still checks the
        // count, since the wait's own outcome is not checked.
        LocalServer.idleUntil(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void offlineStartShowsTheDialogAndOkCloses() throws Exception {
        // With no active network, ConnectivityManager reports the device offline before the
        // activity is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built directly rather than through launch(), whose wait for a finish would only end
        // after the dialog's OK.
        final Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read from appcompat's alertTitle view, as the support AlertDialog has no
        // getter for it.
        assertEquals("Internet connection unavailable", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(start.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        // null means no HomeActivity or any other activity was started on the way out.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverErrorOpensHomeWithTheBundledCatalog() throws Exception {
        // A 500 answer for data.json; the start screen still finishes and starts home, and the
        // checks compare the App's data with the bundled catalog in Content.CONTENT.
        server.serve("/data.json", 500, "application/json", "{}".getBytes());
        launch();
        // Created only: the bundled catalog's images live on outside hosts.
        Robolectric.buildActivity(HomeActivity.class, startedHome()).create();
        // The item count comes from the bundled JSON itself, so the test follows any change to
        // that catalog; only the first name is fixed.
        assertEquals(new JSONObject(Content.CONTENT).getJSONArray("content").length(), app.getData().size());
        assertEquals("Castel Run", app.getData().get(0).getName());
    }

    @Test
    public void keyLeftOutKeepsTheAppsValue() throws Exception {
        // Values set before launch that the served JSON leaves out, the privacy URL and the
        // floating button here, must remain afterwards.
        app.setPrivacyURL("http://kept");
        app.setShowFloatingButton(true);
        server.serveData("{" + TWO_GAMES + ",\"moreGamesURL\":\"http://more\"}");
        launch();
        startedHome();
        assertEquals("http://kept", app.getPrivacyURL());
        assertTrue(app.getShowFloatingButton());
        // The one key that is served still replaces the App's value.
        assertEquals("http://more", app.getMoreGamesURL());
    }

    @Test
    public void blockedEntryLackingAFieldStopsTheParseAndHomeStillOpens() throws Exception {
        // Three rules where the middle one has no "replace": the start screen keeps the first,
        // stops at the second and never reaches the third. That gives one rule, while the two
        // catalog entries remain.
        server.serveData("{" + TWO_GAMES + ",\"blockedContent\":[" + RULE
                + ",{\"type\":\"url\",\"intercept\":true,\"request\":\"x\"}," + RULE + "]}");
        launch();
        startedHome();
        assertEquals(1, app.getBlockedContent().size());
        assertEquals(2, app.getData().size());
    }

    @Test
    public void secondStartDoesNotDoubleTheGrid() throws Exception {
        server.serveData("{" + TWO_GAMES + "}");
        launch();
        // Popping the first home intent here means the second startedHome checks the second
        // launch's start.
        startedHome();
        launch();
        startedHome();
        // Two full launches against the same data leave two items, not four, so the second load
        // replaces the catalog instead of adding to it.
        assertEquals(2, app.getData().size());
    }

    @Test
    public void rotationWhileLoadingOpensHomeOnce() throws Exception {
        server.serveData("{" + TWO_GAMES + "}");
        // Holding the server's gate across setup and recreate() keeps the data request unanswered
        // while the screen is rebuilt, so both the first and the recreated screen have a load
        // pending.
        server.gate.acquire();
        // Built without a launch intent; recreate() destroys and rebuilds the activity as a
        // rotation would.
        final ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup().recreate();
        server.gate.release();
        LocalServer.idleUntil(start.get()::isFinishing);
        // Time for the first screen's request to answer too.
        Thread.sleep(500);
        // Runs anything the first screen's late answer posted, so a second home start would be
        // queued by now.
        shadowOf(Looper.getMainLooper()).idle();
        startedHome();
        // A second intent here would mean home was opened twice.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
