/*
 * Hosts one game page in a GameWebview and surrounds it with ads and an optional floating link
 * button. onCreate picks the URL, builds the view inside the layout holder and loads it. When the
 * page finishes, the callback may show a floating image button that opens an external link.
 * Lifecycle calls are passed on to the webview, and onResume resumes the shared interstitial when
 * any of the three ad flags is on. Leaving goes through a confirm dialog, and through the home
 * interstitial when that ad is enabled, loaded and available, before the screen finishes.
 */
package com.cyridex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cyridex.App;
import com.cyridex.Content;
import com.cyridex.R;
import com.cyridex.utils.GameWebview;
import com.cyridex.utils.GameWebviewCallbacks;

/**
 *  Activity to handle the Webview to play games
 *
 */
public class ContentActivity extends AppCompatActivity {

    /**
     * Shared App object holding the remote config flags, URLs and the interstitial ad; it is set
     * in onCreate before any other method reads it.
     */
    private App application;
    private GameWebview webview;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        application = (App) getApplication();
        // Without the EXTRA_GAME extra, Content.GAME is loaded instead.
        String url = getIntent().getStringExtra(HomeActivity.EXTRA_GAME);
        if (url == null){
            url = Content.GAME;
        }
        final RelativeLayout holder = findViewById(R.id.webview);
        // Errors thrown while showing the floating button are caught and dropped, so a finished
        // page load cannot crash the screen; progress updates are ignored.
        final GameWebviewCallbacks callbacks = new GameWebviewCallbacks() {
            @Override
            public void onPageFinished() {
                try {
                    onPageFinish();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageProgressChanged(final int progress) {
            }
        };
        webview = new GameWebview(this, holder);
        webview.loadUrl(url, callbacks);
    }

    private void onPageFinish(){
        try {
            // Any exception from the flag check or from showFloatingButton ends up in this catch
            // and leaves the button as it was.
            if (application.getShowFloatingButton()) {
                showFloatingButton();
            }
        } catch (Exception e) {
        }
    }

    private void showFloatingButton(){
        // An empty image URL means the button is never made visible or given a click handler.
        if (application.getFloatingButtonImage().isEmpty()) {
            return;
        }
        final ImageView floatingButton = findViewById(R.id.floatingbtn);
        floatingButton.setVisibility(View.VISIBLE);
        // Picasso fetches the image asynchronously and scales it to fit inside the view; load
        // failures are ignored, which leaves a visible view without an image.
        Picasso.get().load(application.getFloatingButtonImage()).fit().centerInside().into(floatingButton, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
            }
        });
        floatingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // The button hides itself on the first tap, so it works once per page load; a bad
                // URL, or no app to handle it, is swallowed by the catch.
                floatingButton.setVisibility(View.GONE);
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getFloatingButtonURL()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (webview != null) {
            webview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
        if (application.getShowAdmobHomeInterstitialAdAds() || application.getShowAdmobGameInterstitialAdAds() || application.getShowAdmobInGameInterstitialAdAds()) {
            application.resumeInterstitialAd();
        }
    }

    /**
     * Runtime exceptions thrown while a touch is dispatched are dropped, and the event is reported
     * as unhandled instead of crashing the activity.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (final RuntimeException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle("Quit Game");
        builder.setMessage("Are you sure you want to quit?");
        // The labels do not match the button roles: the positive button says No and only
        // dismisses, while the negative button says Yes and leaves through goBack.
        builder.setPositiveButton("No", (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton("Yes", (dialog, which) -> goBack());
        builder.show();
    }

    /**
     * The interstitial is shown only if the home ad flag is on, the ad is loaded and adAvailable
     * agrees; in every other case the screen finishes at once. When it is shown, the listener set
     * here replaces any earlier one on the shared ad. Once the ad closes, that listener requests
     * the next interstitial and tears down the webview, then finishes.
     */
    private void goBack(){
        if (application.getShowAdmobHomeInterstitialAdAds()) {
            if (application.getAd().isLoaded()) {
                if (application.adAvailable()) {
                    application.getAd().setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            application.requestNewInterstitial();
                            if (webview != null) {
                                webview.onDestroy();
                            }
                            finish();
                        }
                    });
                    application.getAd().show();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Get the application
     *
     * @return the application
     */
    public App getApp() {
        return application;
    }

}
