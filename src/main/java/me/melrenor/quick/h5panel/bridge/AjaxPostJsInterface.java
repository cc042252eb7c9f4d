/*
 * Lets page JavaScript report an HTTP request by calling customAjax, which the WebView exposes to
 * scripts through @JavascriptInterface. The method string is matched case-insensitively against
 * GET and POST and passed on as METHOD_GET or METHOD_POST, together with the URL, to the
 * registered BridgeCallBack.
 */
package me.melrenor.quick.h5panel.bridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

/**
 * <p>
 * Intent: 拦截ajaxPost请求
 */

public class AjaxPostJsInterface {
    private BridgeCallBack bridgeCallBack;
    public static final int METHOD_GET = 1;
    public static final int METHOD_POST = 2;

    public AjaxPostJsInterface(BridgeCallBack bridgeCallBack) {
        this.bridgeCallBack = bridgeCallBack;
    }

    @JavascriptInterface
    public void customAjax(String method, String url) {
        // A null or empty method, any method other than GET or POST, or a null callback is dropped
        // without notice; for example "post" arrives as METHOD_POST (2).
        if(!TextUtils.isEmpty(method)) {
            if (method.toUpperCase().equals("GET") && null != bridgeCallBack) {
                bridgeCallBack.callBack(METHOD_GET,url);
            } else if (method.toUpperCase().equals("POST") && null != bridgeCallBack) {
                bridgeCallBack.callBack(METHOD_POST,url);
            }
        }
    }

    public interface BridgeCallBack {
        void callBack(int method,String url);
    }

}
