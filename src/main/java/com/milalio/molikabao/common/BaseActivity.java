/*
 * Abstract activity base that runs each screen's startup in a fixed order: lock portrait
 * orientation, set the layout and bind views, call initView, wire the title-bar back button, then
 * call initData. It owns one lazily created loading dialog. That dialog is dismissed on destroy
 * and whenever a toast message arrives. It forwards lifecycle events to UmUtils and permission
 * results to Permissions4M.
 */
package com.milalio.molikabao.common;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jaeger.library.StatusBarUtil;
import com.joker.api.Permissions4M;
import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.widget.LoadingDialog;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UmUtils;

import me.melrenor.quickcore.mvp.BaseView;

/**
 * 项目的Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A subclass that returns 0 gets no layout and no ButterKnife binding here. It can still
        // set its own layout inside initView.
        if (setContentViewId() != 0) {
            setContentView(setContentViewId());
            ButterKnife.bind(this);
        }
        // setReturnListener runs after initView, so a layout set inside initView is still searched
        // for the return button. initData runs last, when views are ready.
        initView();
        setReturnListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmUtils.onPause(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set through this overload gets the status bar recolored. Subclasses change
        // the colour by overriding initStatusBar.
        initStatusBar();
    }

    protected void initStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to Permissions4M before the default handling, so its callbacks see every
        // permission response.
        Permissions4M.onRequestPermissionsResult(this,requestCode,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-visible loading dialog so it does not outlive the activity window.
        dismissLoading();
    }

    public void showLoading() {
        // One dialog is created on first use and reused after that. Repeated calls while it is
        // showing do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取布局及参数信息
     */
    protected abstract int setContentViewId();

    /**
     * 初始化控件或其它操作
     */
    protected abstract void initView();

    /**
     * 初始化布局数据
     */
    protected abstract void initData();

    public Bundle getIntentBundle() {
        // Never returns null. When there are no extras, a fresh empty Bundle is returned, and it
        // is not attached to the intent, so writes to it are not kept.
        return getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    }

    public void setTitleText(@StringRes int title) {
        TextView textView = findViewById(R.id.tv_title_text);
        // Layouts without a tv_title_text view simply ignore the title.
        if (textView != null) {
            textView.setText(title);
        }
    }

    private void setReturnListener() {
        View view = findViewById(R.id.iv_title_return);
        if (view != null) {
            // The listener is attached only when the layout contains iv_title_return. It reports
            // the click to VdsAgent, then calls the overridable onReturn.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    onReturn();
                }
            });
        }
    }

    public void onReturn() {
        finish();
    }

    public void doIntent(Class clazz) {
        doIntent(clazz, null);
    }

    public void doIntent(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showToastMsg(String msg) {
        // The loading dialog is dismissed even when the message is empty, so an error reply always
        // ends the spinner.
        dismissLoading();
        if (!StringUtil.isEmpty(msg)) {
            ToastUtils.shortToast(this, msg);
        }
    }

    public void onShowLoading(boolean pullToRefresh) {
        onShowLoading(pullToRefresh, true);
    }

    /**
     * An empty hook. The one-argument form calls it with showToast set to true.
     */
    public void onShowLoading(boolean pullToRefresh, boolean showToast) {
    }
}
