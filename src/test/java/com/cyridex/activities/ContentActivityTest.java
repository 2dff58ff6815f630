/*
 * Robolectric tests that start ContentActivity with a game URL and check its behaviour in both
 * engines. It uses the system WebView by default and an XWalkView once a package named
 * org.xwalk.core is registered with the shadow package manager. Each check goes through the
 * engine's own entry points: the WebViewClient, the Crosswalk resource client read by reflection,
 * and the JavaScript bridge named android. The tests change flags on the shared App before or
 * after startup, and AdProbe shows whether the interstitial appeared.
 */
package com.cyridex.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyridex.AdProbe;
import com.cyridex.App;
import com.cyridex.Content;
import com.cyridex.LocalServer;
import com.cyridex.R;
import com.cyridex.models.Request;

import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * Used both as the intent extra and as the page the navigation rule treats as the game's own.
     */
    private static final String GAME = "http://localhost:8089/game.html";

    /**
     * Started before each test; its setup also acquires the Picasso provider the activity's image
     * loading needs.
     */
    @Rule
    public final LocalServer server = new LocalServer();
    /**
     * The same Application instance the activity reads, so settings changed here reach it.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * A null url leaves the extra out, which exercises the fallback to Content.GAME. setup() takes
     * the activity through create, start and resume.
     */
    private ActivityController<ContentActivity> play(String url) {
        final Intent intent = new Intent(app, ContentActivity.class);
        if (url != null) {
            intent.putExtra(HomeActivity.EXTRA_GAME, url);
        }
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    /**
     * The engine is the first child of the R.id.webview container, whichever kind it is.
     */
    private static View engine(ContentActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
    }

    /**
     * The cast fails once Crosswalk is installed, so this is used only in system WebView tests.
     */
    private static ShadowWebView web(ContentActivity activity) {
        return shadowOf((WebView) engine(activity));
    }

    /**
     * Registering this package name is all it takes to make ContentActivity choose XWalkView.
     */
    private void installCrosswalk() {
        final PackageInfo runtime = new PackageInfo();
        runtime.packageName = "org.xwalk.core";
        shadowOf(app.getPackageManager()).installPackage(runtime);
    }

    /**
     * Read by reflection because the test reaches the client the activity installed on the
     * XWalkView.
     */
    private XWalkResourceClient crosswalkClient(ContentActivity activity) {
        return ReflectionHelpers.getField(engine(activity), "resourceClient");
    }

    /**
     * The 60-second interval makes adAvailable refuse a second show within the same test.
     * initializeInterstitialAd then creates and loads an ad with unit "unit".
     */
    private void loadAd() {
        app.setAdmobInterstitialAdID("unit");
        app.setAdmobInterstitialAdInterval(60);
        app.initializeInterstitialAd();
    }

    /**
     * Calls the bridge as page script would, with score "10" and the game URL. It then idles the
     * main looper so anything the bridge posted there has run before the caller checks the ad.
     */
    private static void submitHighscore(Object bridge) {
        ReflectionHelpers.callInstanceMethod(bridge, "submitHighscore",
                ClassParameter.from(String.class, "10"), ClassParameter.from(String.class, GAME));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes and returns the next started intent, or null when none is left, so each call
     * consumes one.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The view stays GONE until the page finishes loading, as the floating-button test shows when
     * it makes it visible.
     */
    @Test
    public void gamePlaysInTheSystemWebViewWithoutCrosswalk() {
        final ContentActivity activity = play(GAME).get();
        final WebView view = (WebView) engine(activity);
        assertEquals(GAME, web(activity).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertTrue(web(activity).getJavascriptInterface("android") != null);
        assertEquals(View.GONE, view.getVisibility());

        // Without the extra the activity loads the default game.
        assertEquals(Content.GAME, web(play(null).get()).getLastLoadedUrl());
    }

    /**
     * Unlike the WebView, the XWalkView is VISIBLE right after setup, and its reflected url field
     * holds the game URL.
     */
    @Test
    public void gamePlaysInCrosswalkWhenItsRuntimeIsInstalled() {
        installCrosswalk();
        final ContentActivity activity = play(GAME).get();
        final View view = engine(activity);
        assertTrue(view instanceof XWalkView);
        assertEquals(GAME, ReflectionHelpers.getField(view, "url"));
        assertTrue(((Map<?, ?>) ReflectionHelpers.getField(view, "javascriptInterfaces")).containsKey("android"));
        assertEquals("shown once loaded", View.VISIBLE, view.getVisibility());
    }

    /**
     * The image is served by the local server so the button has something to load. The button
     * stays GONE until onPageFinished runs, and tapping it hides it again and starts a view intent
     * for its link.
     */
    @Test
    public void floatingButtonShowsAfterThePageLoadsAndItsTapHidesItAndOpensItsLink() {
        app.setShowFloatingButton(true);
        app.setFloatingButtonImage(server.serve("/fab.png", 200, "image/png", new byte[]{1}));
        app.setFloatingButtonURL("http://localhost:8089/fab");
        final ContentActivity activity = play(GAME).get();
        final View button = activity.findViewById(R.id.floatingbtn);
        assertEquals(View.GONE, button.getVisibility());

        final WebView view = (WebView) engine(activity);
        web(activity).getWebViewClient().onPageFinished(view, GAME);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(Uri.parse("http://localhost:8089/fab"), next().getData());
    }

    /**
     * With the image left as the empty default, the button stays GONE even after the page
     * finishes.
     */
    @Test
    public void floatingButtonStaysHiddenWithoutAnImage() {
        app.setShowFloatingButton(true);
        final ContentActivity activity = play(GAME).get();
        web(activity).getWebViewClient().onPageFinished((WebView) engine(activity), GAME);
        assertEquals(View.GONE, activity.findViewById(R.id.floatingbtn).getVisibility());
    }

    /** The navigation rule, through the engine's own callback. */
    private void assertNavigationRule(BiPredicate<ContentActivity, String> override) {
        final ContentActivity activity = play(GAME).get();
        assertFalse("more-games off", override.test(activity, "http://localhost:8089/other"));

        app.setEnableMoreGames(true);
        assertFalse("the game's own URL", override.test(activity, GAME));
        assertTrue(override.test(activity, GAME + "?x"));
        assertNull("rewrite off", next());

        app.setRewriteMoreGames(true);
        app.setMoreInGameURL("http://localhost:8089/more");
        assertTrue(override.test(activity, "http://localhost:8089/other"));
        final Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("http://localhost:8089/more"), more.getData());
    }

    @Test
    public void leavingTheGameFollowsTheMoreGamesRuleInTheWebView() {
        // Runs the shared rule through the system WebView's client.
        assertNavigationRule((activity, url) -> web(activity).getWebViewClient().shouldOverrideUrlLoading((WebView) engine(activity), url));
    }

    @Test
    public void leavingTheGameFollowsTheMoreGamesRuleInCrosswalk() {
        installCrosswalk();
        // Runs the same rule through the Crosswalk resource client.
        assertNavigationRule((activity, url) -> crosswalkClient(activity).shouldOverrideUrlLoading((XWalkView) engine(activity), url));
    }

    private static Request rule(String type, String request, String replace) {
        final Request rule = new Request();
        rule.type = type;
        rule.request = request;
        rule.replace = replace;
        return rule;
    }

    /** The blocked-content rules, first match first, through the engine's own callback. */
    private void assertBlockingRules(Function<String, WebResourceResponse> intercept) throws Exception {
        app.getBlockedContent().add(rule("image", "skip.png", "other"));
        app.getBlockedContent().add(rule("url", "track", ""));
        app.getBlockedContent().add(rule("image", "logo.png", "logo"));
        app.getBlockedContent().add(rule("image", ".png", "empty"));
        // The raw resources are read here so the responses can be compared with them byte for
        // byte.
        final byte[] logo = app.getResources().openRawResource(R.raw.logo).readAllBytes();
        final byte[] empty = app.getResources().openRawResource(R.raw.empty).readAllBytes();

        assertEquals(0, intercept.apply("http://localhost:8089/track/logo.png").getData().readAllBytes().length);
        assertArrayEquals(logo, intercept.apply("http://localhost:8089/logo.png").getData().readAllBytes());
        assertArrayEquals("an unknown replace falls through", empty, intercept.apply("http://localhost:8089/skip.png").getData().readAllBytes());
        assertNull(intercept.apply("http://localhost:8089/game.js"));
    }

    @Test
    public void blockedContentIsReplacedInTheWebView() throws Exception {
        final ContentActivity activity = play(GAME).get();
        final WebViewClient client = web(activity).getWebViewClient();
        // Uses the string form of shouldInterceptRequest, which is what the rules are matched
        // against.
        assertBlockingRules(url -> client.shouldInterceptRequest((WebView) engine(activity), url));
    }

    @Test
    public void blockedContentIsReplacedInCrosswalk() throws Exception {
        installCrosswalk();
        final ContentActivity activity = play(GAME).get();
        // Uses Crosswalk's shouldInterceptLoadRequest with the same rules.
        assertBlockingRules(url -> crosswalkClient(activity).shouldInterceptLoadRequest((XWalkView) engine(activity), url));
    }

    /**
     * The ad is loaded after the activity starts, so the bridge reads the app's ad when the call
     * arrives. With the in-game flag off nothing shows. With it on, the first highscore shows the
     * ad and a new one is loaded. A second highscore inside the 60-second interval shows nothing.
     */
    @Test
    public void highscoreShowsTheInGameInterstitialInTheWebView() {
        final ContentActivity activity = play(GAME).get();
        final Object bridge = web(activity).getJavascriptInterface("android");
        loadAd();
        assertFalse("flag off", AdProbe.shows(app, () -> submitHighscore(bridge)));

        app.setShowAdmobInGameInterstitialAdAds(true);
        assertTrue(AdProbe.shows(app, () -> submitHighscore(bridge)));
        assertTrue("the next one is requested", app.getAd().isLoaded());
        assertFalse("the interval has not passed", AdProbe.shows(app, () -> submitHighscore(bridge)));
    }

    /**
     * The first ad is created with the default empty unit, which does not load here, so even with
     * the flag on nothing shows. After loadAd, the flag alone decides whether the ad shows.
     */
    @Test
    public void highscoreInCrosswalkChecksTheInGameFlagAndTheLoadedAd() {
        installCrosswalk();
        final ContentActivity activity = play(GAME).get();
        final Object bridge = ((Map<?, ?>) ReflectionHelpers.getField(engine(activity), "javascriptInterfaces")).get("android");
        app.setShowAdmobInGameInterstitialAdAds(true);
        app.initializeInterstitialAd();
        assertFalse("no ad loaded", AdProbe.shows(app, () -> submitHighscore(bridge)));

        app.setShowAdmobInGameInterstitialAdAds(false);
        loadAd();
        assertFalse("flag off", AdProbe.shows(app, () -> submitHighscore(bridge)));

        app.setShowAdmobInGameInterstitialAdAds(true);
        assertTrue(AdProbe.shows(app, () -> submitHighscore(bridge)));
    }

    /**
     * Back opens the quit dialog rather than leaving at once.
     */
    private AlertDialog quitDialog(ContentActivity activity) {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The negative button is the one that leaves; idling lets the leave and any ad it shows
     * finish.
     */
    private void quit(ContentActivity activity) {
        quitDialog(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The positive button closes the dialog but keeps the activity. The negative button shows the
     * home interstitial, then finishes and points the engine at about:blank.
     */
    @Test
    public void backAsksQuitGameAndYesLeavesAfterTheHomeInterstitial() {
        app.setShowAdmobHomeInterstitialAdAds(true);
        loadAd();
        final ContentActivity activity = play(GAME).get();
        final AlertDialog dialog = quitDialog(activity);
        assertEquals("Quit Game", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        assertTrue(AdProbe.shows(app, () -> quit(activity)));
        assertTrue(activity.isFinishing());
        assertEquals("about:blank", web(activity).getLastLoadedUrl());
    }

    /**
     * Two cases leave with no ad: the home flag off, and the flag on with the loaded ad used up by
     * show(), so nothing is waiting.
     */
    @Test
    public void yesLeavesAtOnceWithoutAHomeInterstitialToShow() {
        loadAd();
        final ContentActivity flagOff = play(GAME).get();
        assertFalse(AdProbe.shows(app, () -> quit(flagOff)));
        assertTrue(flagOff.isFinishing());

        app.setShowAdmobHomeInterstitialAdAds(true);
        final ContentActivity notLoaded = play(GAME).get();
        app.getAd().show();
        assertFalse(AdProbe.shows(app, () -> quit(notLoaded)));
        assertTrue(notLoaded.isFinishing());
    }

    /**
     * After show() the ad is not loaded, and the activity's resume during setup loads it again.
     * pause and resume are passed on to the WebView, and destroy blanks the page.
     */
    @Test
    public void pauseResumeAndDestroyReachTheWebViewAndResumeReloadsTheAd() {
        app.setShowAdmobHomeInterstitialAdAds(true);
        loadAd();
        app.getAd().show();
        final ActivityController<ContentActivity> controller = play(GAME);
        assertTrue(app.getAd().isLoaded());
        final ShadowWebView view = web(controller.get());
        controller.pause();
        assertTrue(view.wasOnPauseCalled());
        controller.resume();
        assertTrue(view.wasOnResumeCalled());
        controller.pause().stop().destroy();
        assertEquals("about:blank", view.getLastLoadedUrl());
    }

    /**
     * For Crosswalk, the reflected fields show that pause stops timers and hides the view, resume
     * reverses both, and destroy both blanks the page and destroys the view.
     */
    @Test
    public void pauseResumeAndDestroyReachCrosswalk() {
        installCrosswalk();
        final ActivityController<ContentActivity> controller = play(GAME);
        final View view = engine(controller.get());
        controller.pause();
        assertTrue(ReflectionHelpers.<Boolean>getField(view, "timersPaused"));
        assertFalse(ReflectionHelpers.<Boolean>getField(view, "shown"));
        controller.resume();
        assertFalse(ReflectionHelpers.<Boolean>getField(view, "timersPaused"));
        assertTrue(ReflectionHelpers.<Boolean>getField(view, "shown"));
        controller.pause().stop().destroy();
        assertTrue(ReflectionHelpers.<Boolean>getField(view, "destroyed"));
        assertEquals("about:blank", ReflectionHelpers.getField(view, "url"));
    }
}
