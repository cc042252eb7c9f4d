/*
 * Routes WebView navigation events to an H5PanelEventListener. A finished page triggers
 * onLoadFinish, a certificate error cancels the load, and each URL load is classified by scheme
 * before the listener decides. Non-web schemes, and one specific app-store host, first step the
 * WebView back one history entry when possible, then pass the URL to the listener with the flag
 * false.
 */
package me.melrenor.quick.h5panel.conf.impl;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;
import java.util.Set;

import me.melrenor.quick.h5panel.event.H5PanelEventListener;

public class WebViewClientImpl extends WebViewClient {
    private H5PanelEventListener listener;
    public WebViewClientImpl(H5PanelEventListener listener){
        this.listener = listener;
    }
    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        listener.onLoadFinish();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // 证书有误时不继续加载
        sslErrorHandler.cancel();
    }

    /**
     * The return value tells the WebView whether to skip its own load: non-web schemes (or no
     * listener) return false, the store-host case returns true, and plain http/https URLs return
     * whatever listener.loadUrl answers when given the flag true.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if(!scheme.equals("http") && !scheme.equals("https") || listener == null){
            if(listener != null){
                if(webView.canGoBack())
                    webView.goBack();
                listener.loadUrl(webView, false, scheme, url);
            }
            return false;
        }
        if (url.startsWith("http://a.app.qq.com")) {
            if(webView.canGoBack())
                webView.goBack();
            listener.loadUrl(webView, false, scheme, url);
            return true;
        }
        return listener.loadUrl(webView, true, scheme, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Map<String, String> headMap = webResourceRequest.getRequestHeaders();
        StringBuilder stringBuilder = new StringBuilder();
        Set<String> keySet = headMap.keySet();
        for (String key : keySet) {
            stringBuilder.append(String.format("%s: %s; ", key, headMap.get(key)));
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
