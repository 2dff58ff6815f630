/*
 * Hosts a game page in a Crosswalk XWalkView or, when that cannot be created, in the system
 * WebView, and applies the same rules to both. The constructor picks the engine and adds it to the
 * layout. loadUrl then configures whichever engine exists, keeps it hidden until the first page
 * finishes, and loads the game. Both engines consult the App for link redirection and for a
 * blocked-content list that swaps matching requests for empty or bundled responses. Both also
 * expose a JavaScript interface named "android". The owning activity must forward onPause,
 * onResume and onDestroy.
 */
package com.cyridex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.cyridex.App;
import com.cyridex.R;
import com.cyridex.activities.ContentActivity;
import com.cyridex.models.Request;

import java.io.ByteArrayInputStream;

import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

public class GameWebview {
    private ContentActivity mActivity;
    private App application;
    private XWalkView mXWalkView;
    private WebView mWebView;

    public GameWebview(ContentActivity activity, RelativeLayout layout) {
        mActivity = activity;
        application = (App) mActivity.getApplication();
        View view = null;
        // Try Crosswalk up to three times, then fall back to the system WebView.
        int i = 0;
        // A successful attempt breaks out at once with the Crosswalk view. Each failure increments
        // i. On the third failure the WebView is created, and continue then ends the loop because
        // i is 3. Either way, exactly one of the two engine fields is set.
        while (i < 3) {
            try {
                mXWalkView = new XWalkView(mActivity, mActivity);
                view = mXWalkView;
            } catch (Throwable ee) {
                // Throwable is caught, so errors raised while loading Crosswalk also count as a
                // failed attempt, not only exceptions.
                i++;
                if (i == 3) {
                    mWebView = new WebView(activity);
                    view = mWebView;
                }
                continue;
            }
            break;
        }
        if (view == null) {
            if (mWebView == null)
                mWebView = new WebView(activity);
            view = mWebView;
        }
        // The engine fills the layout in both directions.
        layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(final String gameURL, final GameWebviewCallbacks webViewCallbacks) {
        // Only one engine field is non-null after construction, so exactly one initializer runs.
        if (mXWalkView != null)
            initializeXWalkView(gameURL, webViewCallbacks);
        else if (mWebView != null)
            initializeWebView(gameURL, webViewCallbacks);

    }

    /**
     * Crosswalk resource client tied to one game address. It reports load progress and completion
     * to the callbacks and applies the App's link and blocking rules.
     */
    class GameXWalkResourceClient extends XWalkResourceClient {
        final String gameURL;
        final GameWebviewCallbacks webViewCallbacks;

        public GameXWalkResourceClient(String gameURL, XWalkView view, final GameWebviewCallbacks webViewCallbacks) {
            super(view);
            this.gameURL = gameURL;
            this.webViewCallbacks = webViewCallbacks;
        }

        @Override
        public void onLoadFinished(XWalkView view, String url) {
            // Reveals the view that initializeXWalkView hid, once the page has finished loading.
            webViewCallbacks.onPageFinished();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onProgressChanged(XWalkView view, int progressInPercent) {
            webViewCallbacks.onPageProgressChanged(progressInPercent);
        }

        @Override
        public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
            if (!(url.equals(gameURL)) && application.getEnableMoreGames()) {
                if (application.getRewriteMoreGames()) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getMoreInGameURL()));
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(i);
                    } catch (Exception ignored) { }
                }
                return true;
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptLoadRequest(XWalkView view, String url) {
            // Rules are checked in list order, and the first matching rule decides the response. A
            // "url" rule whose text occurs anywhere in the address gets an empty body. An "image"
            // rule gets the bundled logo or empty raw resource, depending on replace. An image
            // rule with any other replace value falls through to later rules.
            if (application.getBlockedContent() != null) {
                for (int i = 0; i < application.getBlockedContent().size(); i++) {
                    Request request = application.getBlockedContent().get(i);
                    if (request.type.equals("url") && url.contains(request.request)) {
                        ContentResolver resolver = mActivity.getContentResolver();
                        String mime = resolver.getType(Uri.parse(url));
                        return new WebResourceResponse(mime, "UTF-8", new ByteArrayInputStream("".getBytes()));
                    } else if (request.type.equals("image") && url.contains(request.request)) {
                        ContentResolver resolver = mActivity.getContentResolver();
                        String mime = resolver.getType(Uri.parse(url));

                        if (request.replace.equals("logo")) {
                            return new WebResourceResponse(mime, "UTF-8", mActivity.getResources().openRawResource(R.raw.logo));
                        } else if (request.replace.equals("empty")) {
                            return new WebResourceResponse(mime, "UTF-8", mActivity.getResources().openRawResource(R.raw.empty));
                        }
                    }
                }
            }
            // Requests that match no rule load normally.
            return super.shouldInterceptLoadRequest(view, url);
        }
    }

    private void initializeXWalkView(final String gameURL, final GameWebviewCallbacks webViewCallbacks) {
        // The view stays hidden until onLoadFinished makes it visible. The client and the
        // JavaScript interface are registered before load, so the first page's requests pass
        // through the rules and its scripts can reach "android".
        mXWalkView.setVisibility(View.GONE);
        mXWalkView.setVerticalScrollBarEnabled(false);
        mXWalkView.setResourceClient(new GameXWalkResourceClient(gameURL, mXWalkView, webViewCallbacks));
        mXWalkView.addJavascriptInterface(new XWebViewInterface(mActivity), "android");
        mXWalkView.load(gameURL, null);
        // Resuming timers and calling onShow start the view running, as onResume does later.
        mXWalkView.resumeTimers();
        mXWalkView.onShow();
        XWalkPreferences.setValue(XWalkPreferences.SUPPORT_MULTIPLE_WINDOWS, false);
    }

    /**
     * System WebView counterpart of initializeXWalkView, with the same hiding, callbacks,
     * redirection rule and blocking rules.
     */
    public void initializeWebView(final String gameURL, final GameWebviewCallbacks webViewCallbacks) {
        mWebView.setVisibility(View.GONE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewCallbacks.onPageFinished();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same redirection rule as the Crosswalk client: only the exact game address may
                // load while more-games handling is on.
                if (!(url.equals(gameURL)) && application.getEnableMoreGames()) {
                    if (application.getRewriteMoreGames()) {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getMoreInGameURL()));
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mActivity.startActivity(i);
                        } catch (Exception ignored) { }
                    }
                    return true;
                }
                return false;
            }

            @Override
            @SuppressWarnings("deprecation")
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Same first-match blocking rules as the Crosswalk client. An image rule whose
                // replace is neither "logo" nor "empty" defers to later rules.
                if (application.getBlockedContent() != null) {
                    for (int i = 0; i < application.getBlockedContent().size(); i++) {
                        Request request = application.getBlockedContent().get(i);
                        if (request.type.equals("url") && url.contains(request.request)) {
                            ContentResolver resolver = mActivity.getContentResolver();
                            String mime = resolver.getType(Uri.parse(url));
                            return new WebResourceResponse(mime, "UTF-8", new ByteArrayInputStream("".getBytes()));
                        } else if (request.type.equals("image") && url.contains(request.request)) {
                            ContentResolver resolver = mActivity.getContentResolver();
                            String mime = resolver.getType(Uri.parse(url));

                            if (request.replace.equals("logo")) {
                                return new WebResourceResponse(mime, "UTF-8", mActivity.getResources().openRawResource(R.raw.logo));
                            } else if (request.replace.equals("empty")) {
                                return new WebResourceResponse(mime, "UTF-8", mActivity.getResources().openRawResource(R.raw.empty));
                            }
                        }
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        // Games get JavaScript, DOM storage and web databases. Databases are stored under the
        // app's private "databases" directory.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDatabasePath(mWebView.getContext().getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.addJavascriptInterface(new WebViewInterface(mActivity), "android");
        mWebView.loadUrl(gameURL);
        // CookieManager is process-wide, so this turns on cookies for every WebView in the app,
        // not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Crosswalk timers are paused on pause and resumed in onResume, so the two methods must be
     * called in pairs.
     */
    public void onPause() {
        if (mXWalkView != null) {
            mXWalkView.pauseTimers();
            mXWalkView.onHide();
        }
        if (mWebView != null)
            mWebView.onPause();
    }

    public void onResume() {
        if (mXWalkView != null) {
            mXWalkView.resumeTimers();
            mXWalkView.onShow();
        }
        if (mWebView != null)
            mWebView.onResume();
    }

    /**
     * Loading about:blank unloads the running game; the view is then destroyed.
     */
    public void onDestroy() {
        if (mXWalkView != null) {
            mXWalkView.load("about:blank", null);
            mXWalkView.onDestroy();
        }
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
    }
}
