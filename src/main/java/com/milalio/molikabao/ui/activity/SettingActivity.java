/*
 * Shows the settings screen. On init it displays the app version in two places and shows the size
 * of the cache directory. Of the three clickable views, the cache row deletes the cache
 * directory's contents and then re-reads its size, and the update row does nothing. The logout
 * button calls UserUtils.logout, posts a UserEvent built with 2 on the default EventBus, and
 * closes the screen. The injected presenter is attached in initData and detached in onDestroy.
 */
package com.milalio.molikabao.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.SettingContract;
import com.milalio.molikabao.entity.event.UserEvent;
import com.milalio.molikabao.presenter.SettingPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.AppUtils;
import com.milalio.molikabao.util.FileUtils;
import com.milalio.molikabao.util.UserUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements
        SettingContract.View, HasDaggerInject<ActivityComponent> {

    @BindView(R.id.tv_setting_version)
    TextView tvVersion;

    @BindView(R.id.ll_setting_clear_cache)
    HorizontalInformation llClearCache;

    @BindView(R.id.ll_setting_update)
    HorizontalInformation llUpdate;

    @Inject
    SettingPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.setting);
        String APPVersion = AppUtils.getAPPVersion(this);
        // Both labels prefix "V " to the string returned by AppUtils.getAPPVersion.
        tvVersion.setText("V "+APPVersion);
        llUpdate.setRightText("V "+APPVersion);
        // The value from getDirSize is passed straight to setRightText with no further formatting.
        llClearCache.setRightText(FileUtils.getDirSize(getCacheDir().getAbsolutePath()));
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.ll_setting_clear_cache, R.id.ll_setting_update, R.id.btn_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_clear_cache:
                FileUtils.deleteAllInDir( getCacheDir().getAbsolutePath());
                // The size is read again after deleting, so the row shows whatever remains in the
                // directory.
                llClearCache.setRightText(FileUtils.getDirSize(getCacheDir().getAbsolutePath()));
                break;
            case R.id.ll_setting_update:
                // This case is matched but performs no action.
                break;
            case R.id.btn_setting_logout:
                UserUtils.logout();
                // Posted after UserUtils.logout has run, so subscribers receive the event once
                // logout has completed. finish then closes this screen.
                EventBus.getDefault().post(new UserEvent(2));
                finish();
                break;
        }
    }
}
