/*
 * Callbacks that both engines in GameWebview use to report load progress in percent and the end of
 * a page load.
 */
package com.cyridex.utils;

public interface GameWebviewCallbacks {
    void onPageFinished();
    void onPageProgressChanged(int progress);
}
