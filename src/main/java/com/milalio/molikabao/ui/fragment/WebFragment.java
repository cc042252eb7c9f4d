/*
 * Shows a web page in a WebView whose URL comes from the fragment's "url" argument. onViewCreated
 * configures the WebView and its clients, but the page is loaded only in lazyLoad, and only when a
 * user is logged in. The page's title fills the title bar. The back icon appears only when the
 * WebView has history to go back through. The WebView follows the fragment's pause, resume and
 * destroy.
 */
package com.milalio.molikabao.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.BaseFragment;
import com.milalio.molikabao.util.StringUtil;

public class WebFragment extends BaseFragment {
	@BindView(R.id.web)
	WebView webView;
	@BindView(R.id.tv_title_text)
	TextView tvTitle;
	@BindView(R.id.iv_title_return)
	ImageView ivBack;
	private String locationUrl;

	@Override
    protected int setContentViewId() {
        return R.layout.fragment_web;
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initWeb();
		// Hidden until onPageFinished finds history to go back to.
		ivBack.setVisibility(View.GONE);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				webView.goBack();
			}
		});


	}

	private void initWeb() {
		webView.requestFocusFromTouch();
		WebSettings webSettings = webView.getSettings();
		// 设置定位的数据库路径
		String databasePath = getActivity().getApplicationContext().getDir("database",
				getActivity().MODE_PRIVATE).getPath();
		// Geolocation data is kept under the app's private "database" directory.
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(databasePath);
		webSettings.setDomStorageEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		// Pages are fetched from the network, not from the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setNeedInitialFocus(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setWebViewClient(webViewClient);
		VdsAgent.setWebChromeClient(webView, webChromeClient);
	}

	@Override
	protected void lazyLoad() {
		super.lazyLoad();
		getBundleData();
	}

	private void getBundleData() {
		Bundle data = getArguments();
		// With no arguments, the WebView keeps the visibility the layout gave it. An empty URL, or
		// a URL with no logged-in user, hides it.
		if (data != null) {
			String url = data.getString("url");
			if (!StringUtil.isEmpty(url) && !TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
				webView.setVisibility(View.VISIBLE);
				webView.loadUrl(url);
				locationUrl = url;
			} else {
				webView.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void onDestroy() {
		// webView is nulled after destroy, which is why onPageFinished checks it before use.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		webView.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		webView.onPause();
		super.onPause();
	}

	private WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load every link itself, so navigation stays inside
			// this fragment.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if (webView != null) {
				// Checked again after each page, so going back to the first page hides the icon
				// again.
				if (webView.canGoBack()) {
					ivBack.setVisibility(View.VISIBLE);
				} else {
					ivBack.setVisibility(View.GONE);
				}
			}
		}
	};
	private WebChromeClient webChromeClient = new WebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Empty titles are ignored, so the bar keeps the previous one.
			if (tvTitle != null && !TextUtils.isEmpty(title)) {
				tvTitle.setText(title);
			}
		}



	};
}
