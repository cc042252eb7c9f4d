/*
 * Declares the callbacks from a web panel: one when a page has finished loading, and a hook for
 * each URL the Tencent WebView is asked to load.
 */
package me.melrenor.quick.h5panel.event;

import com.tencent.smtt.sdk.WebView;

public interface H5PanelEventListener {
    void onLoadFinish();

    /**
     * isHttp is false for other schemes and app-store links; the result matters only when true.
     */
    boolean loadUrl(WebView webView, boolean isHttp, String scheme, String url);
}
