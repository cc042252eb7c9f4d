/*
 * Abstract fragment base that inflates the subclass layout, binds ButterKnife views and lazily
 * loads data when the fragment becomes visible. Visibility arrives in two ways: through
 * setUserVisibleHint, used by pager-style hosts, and through onHiddenChanged, used by show/hide
 * transactions. Both update isVisible and route into onVisible. onVisible waits until the view
 * exists, loads once unconditionally, and after that loads only while visible. The fragment also
 * owns a lazily created loading dialog, and that dialog and the view binding are released in
 * onDestroyView.
 */
package com.milalio.molikabao.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.milalio.molikabao.ui.widget.LoadingDialog;
import com.milalio.molikabao.util.ToastUtils;

import me.melrenor.quickcore.mvp.BaseView;

/**
 * 项目的Fragment基类
 */
@Instrumented
public abstract class BaseFragment extends Fragment implements BaseView {
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * Set true or false only by the two visibility callbacks. It decides whether reloads after the
     * first one happen.
     */
    protected boolean isVisible;
    /**
     * Cleared by the first onVisible call that runs after view creation, so the first lazyLoad
     * does not depend on isVisible.
     */
    protected boolean isFirst = true;
    private boolean isViewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // The view is marked as created before onVisible runs. That way a visibility hint that
        // arrived earlier, and returned early, still gets its first load here.
        init(view);
        onVisible();
    }

    /**
     * Subclasses overriding init must call super, or views stay unbound and onDestroyView has no
     * Unbinder to release.
     */
    protected void init(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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

    protected abstract int setContentViewId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // When visible: onVisible runs first, then onFragmentResume. Example: the first hint
        // before onViewCreated returns early from onVisible, and onFragmentResume still fires.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
            onFragmentResume();
        } else {
            isVisible = false;
            onFragmentPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

    protected void lazyLoad() {
    }

    /**
     * Trace: the view is created while hidden, so the isFirst path loads once. Hide then show sets
     * isVisible to true, so it loads again. A call while isVisible is false does nothing.
     */
    protected void onVisible() {
        if (!isViewCreated) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            lazyLoad();
        } else {
            if (isVisible) {
                lazyLoad();
            }
        }
    }

    public void doIntent(Class clazz) {
        doIntent(clazz, null);
    }

    public void doIntent(Class clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showToastMsg(String msg) {
        // Unlike the activity version, this neither dismisses the loading dialog nor skips empty
        // messages.
        ToastUtils.shortToast(getActivity(), msg);
    }

    public void onShowLoading(boolean pullToRefresh) {
        onShowLoading(pullToRefresh, true);
    }

    public void onShowLoading(boolean pullToRefresh, boolean showToast) {
    }

    public Bundle getBundle() {
        // Never null. When there are no arguments, an unattached empty Bundle is returned.
        return getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder exists only if init ran. The dialog is closed here so it does not outlive
        // the fragment's view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
}
