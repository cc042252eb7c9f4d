/*
 * Hosts a WebView page that can trigger sharing, open in-app screens, launch an external chat app,
 * hand off .apk downloads and take a photo for file inputs. A file-input request stores the
 * WebView's callback and the matching request code. It then either starts CameraActivity at once
 * or first runs a camera, read-storage, write-storage permission chain whose final grant opens the
 * camera. The photo path comes back through onActivityResult to the stored callback, and onResume
 * cancels any callback still pending when the activity returns without a camera launch. Share
 * links go through SharePresenter, whose result builds the share dialog.
 */
package com.milalio.molikabao.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.api.Permissions4M;
import com.judge.camera.CameraActivity;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.ShareContract;
import com.milalio.molikabao.entity.Share;
import com.milalio.molikabao.presenter.SharePresenter;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.ShareUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import java.io.File;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class WebActivity extends BaseActivity implements ShareContract.View,HasDaggerInject<ActivityComponent> {


    public static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int FILECHOOSER_RESULTCODE = 2;
    private static final int CAMERA_CODE = 101;
    private static final int READ_CODE = 102;
    private static final int WRITE_CODE = 103;
    @BindView(R.id.iv_title_return)
    ImageView ivBack;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.iv_title_right)
    ImageView rightReturn;

    @Inject
    SharePresenter presenter;

    /**
     * Pending file-input callback for the single-Uri path (openFileChooser); it is cleared after
     * any answer so it is answered only once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for onShowFileChooser; it takes an array result and is cleared once
     * answered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Last character of the share URL, kept until onGetShareDataSuccess passes it to the share
     * dialog.
     */
    private String platform;
    /**
     * Request code the camera must be started with once permissions are in place; 0 means no file
     * input has asked yet.
     */
    private int goRequestCode = 0;
    /**
     * Set only after the whole permission chain is granted and never reset here, so later file
     * inputs open the camera directly.
     */
    private boolean isPermissionsOk = false;
    /**
     * Set by showCamera so the next onResume knows the return is from the camera and leaves the
     * pending callback alone.
     */
    private boolean cameraOpen;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        initWeb();

        rightReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.this.finish();
            }
        });
        rightReturn.setImageResource(R.mipmap.cha);
    }

    /** The title arrow (BaseActivity sets its listener after initView) goes back in the page first. */
    @Override
    public void onReturn() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        getBundleData();
        presenter.attachView(this);
    }


    private void initWeb() {
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        // The geolocation database lives in an app-private directory named database.
        String path = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(path);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setDownloadListener(new CustomDownload());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Exposes this activity to page script under the name android; only methods marked
        // JavascriptInterface, here close, can be called from it.
        webView.addJavascriptInterface(this, "android");
    }

    private void getBundleData() {
        Bundle data = getIntentBundle();
        // Without a bundle, or with an empty url extra, nothing is loaded and the WebView stays
        // blank.
        if (data != null) {
            String url = data.getString("url");
            if (!StringUtil.isEmpty(url))
                webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        presenter.detachView();

    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();

        // Any resume that does not follow a camera launch answers the pending callback with null,
        // for example after a permission denial, so the page's file input is not left waiting.
        if (cameraOpen) {
            cameraOpen = false; // the photo comes through onActivityResult
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String status;
            if (url == null) return false;
            // Share links: the last character names the platform, so a URL ending in qslshare=2
            // gives platform "2". Loading is shown until the share data arrives, and the URL is
            // consumed.
            if (url.contains("http://www.share.example/?qslshare=")) {
                showLoading();
                platform = url.substring(url.length() - 1);
                presenter.getShareData();
                return true;
            } else if(url.contains("http://www.status.example/?status=")){
                status = url.substring(url.length() - 1);
                if ("0".equals(status)) {
                    startActivity(new Intent(WebActivity.this, VipActivity.class));
                } else if ("1".equals(status)) {
                    startActivity(new Intent(WebActivity.this, CreditCardCollectionActivity.class));
                }
                return true;
            } else {
                // The chat scheme is handed to an external app, and the WebView never loads it,
                // whether or not the launch succeeds.
                if (url.startsWith("mqqwpa://im/chat")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // the chat app is not installed
                    }
                    return true;
                }

                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load; the error is only logged.
            super.onReceivedSslError(view, handler, error);
            Log.e("error", error.toString());
        }
    };

    /**
     * Webview设置
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        //设置网页访问的标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            tvTitle.setText(title);
        }

        // The three openFileChooser overloads serve older WebViews. Each stores the callback under
        // FILECHOOSER_RESULTCODE and then either opens the camera or starts the permission chain,
        // ignoring accept type and capture.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            goRequestCode = FILECHOOSER_RESULTCODE;
            if (isPermissionsOk) {
                showCamera(goRequestCode);
            } else
                requestPermissions(CAMERA_CODE);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            goRequestCode = FILECHOOSER_RESULTCODE;
            if (isPermissionsOk) {
                showCamera(goRequestCode);
            } else
                requestPermissions(CAMERA_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            goRequestCode = FILECHOOSER_RESULTCODE;
            if (isPermissionsOk) {
                showCamera(goRequestCode);
            } else
                requestPermissions(CAMERA_CODE);

        }

        //For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null before it is
            // replaced, so that request is not left waiting.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            goRequestCode = INPUT_FILE_REQUEST_CODE;
            if (isPermissionsOk) {
                showCamera(goRequestCode);
            } else {
                requestPermissions(CAMERA_CODE);
            }
            // Returning true tells the WebView this activity will answer filePathCallback.
            return true;
        }

    };

    /**
     * 下载监听
     */
    class CustomDownload implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // An opaque address (blob:, data:) has no path.
            String path = Uri.parse(url).getPath();
            // Only .apk links are acted on, matched on the path or on the whole URL, so a query
            // string after an .apk path still matches. The URL goes to ACTION_VIEW, and all other
            // downloads are ignored.
            if ((path != null && path.endsWith(".apk")) || url.endsWith(".apk")) {
                Uri uri = Uri.parse(url);
                Intent intentDown = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intentDown);
            }
        }
    }

    @Override
    public void onGetShareDataSuccess(Share share) {
        String userId = App.getInstance().getLoginUserId();
        // The login user id is appended as a query, so link a/b and id 7 give a/b?user_id=7; this
        // same URL is passed twice to showShare.
        String url = share.getLink() + "?user_id=" + userId;

        ShareUtils.showShare(WebActivity.this, platform, share.getTitle(), url, share.getContent(), url, share.getPic_url());

        // On success, the loading shown in shouldOverrideUrlLoading ends only here.
        dismissLoading();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed camera result answers whichever callback is pending with null.
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }

            return;
        }

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                // CameraActivity returns the saved photo's file path in the image_path extra,
                // which is wrapped here into a file Uri.
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(data.getStringExtra("image_path"))));
                mUploadMessage = null;
            }


        } else if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(data.getStringExtra("image_path")))});
            mFilePathCallback = null;


        }
    }

    private void showCamera(int requestCode) {
        Intent intent = new Intent(this, CameraActivity.class);
        // The intent returned by ScreenUtils.getWindow, given the decor view, is the one that gets
        // started.
        intent = ScreenUtils.getWindow(intent, getWindow().getDecorView());
        cameraOpen = true;
        startActivityForResult(intent, requestCode);
    }

    private void requestPermissions(int code) {
        // Each code requests one permission under that same code, so the granted callback can tell
        // the steps apart; any other code does nothing.
        if (code == CAMERA_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.CAMERA)
                    .requestCodes(CAMERA_CODE)
                    .requestPageType(1)
                    .request();
        } else if (code == READ_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .requestCodes(READ_CODE)
                    .requestPageType(1)
                    .request();
        } else if (code == WRITE_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .requestCodes(WRITE_CODE)
                    .requestPageType(1)
                    .request();
        }
    }

    @PermissionsGranted({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsGranted(int code) {

        // Grants chain in the order camera, read storage, write storage. Only the write grant sets
        // isPermissionsOk and opens the camera for the pending request code, and a denial at any
        // step stops the chain.
        if (code == CAMERA_CODE) {
            requestPermissions(READ_CODE);
        } else if (code == READ_CODE) {
            requestPermissions(WRITE_CODE);
        } else {
            isPermissionsOk = true;
            if (goRequestCode != 0) {
                showCamera(goRequestCode);
            }
        }


    }

    @PermissionsDenied({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsDenied(int code) {
        // Denial shows a camera message for CAMERA_CODE and a storage message for either storage
        // code; the pending callback is left for onResume to answer.
        if (code == CAMERA_CODE) {
            ToastUtils.shortToast(this, "请打开相机权限");
        } else {
            ToastUtils.shortToast(this, "请打开读写文件权限");
        }
    }

    /**
     * Lets page script end the screen through the android interface.
     */
    @JavascriptInterface
    public void close(){
        finish();
    }
}
