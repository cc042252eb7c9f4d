// Stand-in for GrowingIO's VdsAgent: the tracking hooks record nothing; trackEditTextSilent gives the EditText's live text and setWebChromeClient installs the client.
package com.growingio.android.sdk.agent;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public class VdsAgent {

    /**
     * Does nothing; the real agent records the click for GrowingIO analytics.
     */
    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static Editable trackEditTextSilent(EditText editText) {
        return editText.getText();
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }
}
