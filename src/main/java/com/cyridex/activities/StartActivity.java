/*
 * Downloads the remote catalogue and settings before the home screen opens. With a connection,
 * onCreate sends one GET to the data URL through Volley; without one, a dialog explains the
 * problem and its OK button closes this screen. The success listener copies the game list, ad
 * settings, URLs and blocked-content rules into the shared App object. Both the success and error
 * paths end in gotoHomeActivity, so the home screen opens whether or not the download worked.
 */
package com.cyridex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cyridex.App;
import com.cyridex.R;
import com.cyridex.models.Game;
import com.cyridex.models.Request;
import com.cyridex.utils.CheckNetwork;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Start Activity,
 *  used by the app to download the latest data
 *
 */
public class StartActivity extends AppCompatActivity{

    /**
     * Shared App that receives the downloaded settings, which HomeActivity and ContentActivity
     * read later.
     */
    private App application;
    /**
     * Stays null when the device is offline, which onDestroy checks before cancelling.
     */
    private RequestQueue volleyRequestQueue;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        application = (App) getApplication();
        // Connectivity is checked first, so an offline start shows the dialog instead of sending a
        // request.
        if (CheckNetwork.isOnline(this)) {
            downloadData();
        } else {
            noConnectionDialog();
        }
    }

    private void downloadData() {
        // A new request queue is created on every call, and stopped when this screen is destroyed.
        volleyRequestQueue = Volley.newRequestQueue(this);
        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, application.getDataURL(),
                null, createMyReqSuccessListener(), createMyReqErrorListener());
        // Caching is off, so each start asks the server again. The retry policy allows a 10000 ms
        // first timeout and one retry. With Volley's DefaultRetryPolicy, the backoff multiplier of
        // 1.0 grows that timeout to 20000 ms for the retry.
        jsObjRequest.setShouldCache(false);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        volleyRequestQueue.add(jsObjRequest);
    }

    @Override
    protected void onDestroy() {
        // A screen recreated while loading, as on a rotation, sends its own request, so this one's
        // is cancelled and only one home screen opens.
        if (volleyRequestQueue != null) {
            // The always-true filter matches every request still queued.
            volleyRequestQueue.cancelAll(request -> true);
            volleyRequestQueue.stop();
        }
        super.onDestroy();
    }

    private Response.Listener<JSONObject> createMyReqSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject obj) {
                try {
                    // The downloaded items replace the shared list's, so a second start does not
                    // repeat them. HomeActivity falls back to bundled content only when this list
                    // is still empty.
                    if (obj.has("content")) {
                        final JSONArray content = obj.getJSONArray("content");
                        application.getData().clear();
                        for (int i = 0; i < content.length(); i++) {
                            final JSONObject item = content.getJSONObject(i);
                            final String type = item.getString("type");
                            final String name = item.getString("name");
                            final String image = item.getString("image");
                            final String game = item.getString("game");
                            application.getData().add(new Game(type, name, image, game));
                        }
                    }
                    // Each setting is copied only if its key is present, so an absent key keeps
                    // the value App already holds. A JSONException partway, such as a value of the
                    // wrong type, leaves the earlier settings applied and skips the rest.
                    if (obj.has("privacyURL")) {
                        application.setPrivacyURL(obj.getString("privacyURL"));
                    }
                    if (obj.has("showAdmobHomeInterstitialAdAds")) {
                        application.setShowAdmobHomeInterstitialAdAds(obj.getBoolean("showAdmobHomeInterstitialAdAds"));
                    }
                    if (obj.has("showAdmobGameInterstitialAdAds")) {
                        application.setShowAdmobGameInterstitialAdAds(obj.getBoolean("showAdmobGameInterstitialAdAds"));
                    }
                    if (obj.has("showAdmobInGameInterstitialAdAds")) {
                        application.setShowAdmobInGameInterstitialAdAds(obj.getBoolean("showAdmobInGameInterstitialAdAds"));
                    }
                    if (obj.has("admobPubID")) {
                        application.setAdmobPubID(obj.getString("admobPubID"));
                    }
                    if (obj.has("admobAppID")) {
                        application.setAdmobAppID(obj.getString("admobAppID"));
                    }
                    if (obj.has("admobInterstitialAdID")) {
                        application.setAdmobInterstitialAdID(obj.getString("admobInterstitialAdID"));
                    }
                    if (obj.has("admobInterstitialAdInterval")) {
                        application.setAdmobInterstitialAdInterval(obj.getInt("admobInterstitialAdInterval"));
                    }
                    if (obj.has("showFloatingButton")) {
                        application.setShowFloatingButton(obj.getBoolean("showFloatingButton"));
                    }
                    if (obj.has("floatingButtonImage")) {
                        application.setFloatingButtonImage(obj.getString("floatingButtonImage"));
                    }
                    if (obj.has("floatingButtonURL")) {
                        application.setFloatingButtonURL(obj.getString("floatingButtonURL"));
                    }
                    if (obj.has("moreGamesURL")) {
                        application.setMoreGamesURL(obj.getString("moreGamesURL"));
                    }
                    if (obj.has("moreInGameURL")) {
                        application.setMoreInGameURL(obj.getString("moreInGameURL"));
                    }
                    if (obj.has("minSDK")) {
                        application.setMinSDK(obj.getInt("minSDK"));
                    }
                    if (obj.has("enableMoreGames")) {
                        application.setEnableMoreGames(obj.getBoolean("enableMoreGames"));
                    }
                    if (obj.has("rewriteMoreGames")) {
                        application.setRewriteMoreGames(obj.getBoolean("rewriteMoreGames"));
                    }
                    // Blocked-content rules are appended without the list being cleared first;
                    // each rule needs all four keys, and a missing one ends parsing through the
                    // catch below.
                    if (obj.has("blockedContent")) {
                        final JSONArray content = obj.getJSONArray("blockedContent");
                        for (int i = 0; i < content.length(); i++) {
                            final JSONObject item = content.getJSONObject(i);
                            final Request request = new Request();
                            request.type = item.getString("type");
                            request.intercept = item.getBoolean("intercept");
                            request.request = item.getString("request");
                            request.replace = item.getString("replace");
                            application.getBlockedContent().add(request);
                        }
                    }
                    // The normal path and the parse-error path both go home, so a bad response
                    // still leaves the app usable with whatever was applied.
                    gotoHomeActivity();
                } catch (final JSONException e) {
                    gotoHomeActivity();
                }
            }
        };
    }

    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // On network or server errors the shared list stays as it was, and HomeActivity
                // parses the bundled content if the list is empty.
                gotoHomeActivity();
            }
        };
    }

    private void noConnectionDialog() {
        try {
            // The dialog is not shown on a screen that is already finishing; OK closes this
            // screen, and a failure to show the dialog is dropped, which leaves the screen open.
            if (!isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                builder.setTitle("Internet connection unavailable");
                builder.setMessage("To play our games, please connect your device to the Internet and try again.");
                builder.setPositiveButton("OK", (dialog, which) -> finish());
                builder.show();
            }
        } catch (final Exception e) {
            // Catch silently
        }
    }

    /**
     * finish removes this screen from the back stack, so Back on the home screen reaches its exit
     * dialog instead of returning here.
     */
    private void gotoHomeActivity(){
        final Intent home = new Intent(this, HomeActivity.class);
        startActivity(home);
        finish();
    }

}
