// Stand-in for Crosswalk's XWalkView (org.xwalk.core), a web renderer that is not served here.
// A plain view: it can only be built when the Crosswalk runtime package is installed, like the
// real one, and a load tells its resource client of the finished page. It renders nothing.
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class XWalkView extends View {
    private XWalkResourceClient resourceClient;
    private final Map<String, Object> javascriptInterfaces = new HashMap<>();
    private String url;
    private boolean timersPaused;
    private boolean shown = true;
    private boolean destroyed;

    public XWalkView(Context context, Activity activity) {
        super(context);
        try {
            context.getPackageManager().getPackageInfo("org.xwalk.core", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsatisfiedLinkError("Crosswalk runtime is not installed");
        }
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    public void addJavascriptInterface(Object object, String name) {
        javascriptInterfaces.put(name, object);
    }

    public void load(String url, String content) {
        this.url = url;
        if (resourceClient != null) {
            resourceClient.onProgressChanged(this, 100);
            resourceClient.onLoadFinished(this, url);
        }
    }

    public void pauseTimers() {
        timersPaused = true;
    }

    public void resumeTimers() {
        timersPaused = false;
    }

    public void onHide() {
        shown = false;
    }

    public void onShow() {
        shown = true;
    }

    public void onDestroy() {
        destroyed = true;
    }
}
