/*
 * Splash screen that asks for location permission, reports an app-use record and loads two banner
 * tab lists before leaving. initData attaches both presenters and calls getData, which uploads the
 * use record and requests the home and splash tabs. The home tab result replaces the cached banner
 * table; like an empty list or an error, it then schedules toMain. After a delay, toMain opens
 * GuideActivity on first launch and MainActivity otherwise. The splash tab shows an image that
 * opens MainActivity with a url when tapped, and isGoMain stops a queued toMain jump once a tap
 * has navigated or the screen is destroyed.
 */
package com.milalio.molikabao.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsRationale;
import com.joker.api.Permissions4M;
import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.common.Constants;
import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.entity.event.SmsJump;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.util.GlideImageLoader;
import com.milalio.molikabao.util.GreenDaoHelper;
import com.milalio.molikabao.util.LocationUtils;
import com.milalio.molikabao.util.SPUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UserUtils;

import db.BannerDao;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class SplashActivity extends BaseActivity implements ConfigureTabContract.View,ConfigureTabContract.SmsJumpView,UseRecordContract.View,HasDaggerInject<ActivityComponent> {

    /**
     * Wait before toMain navigates, in milliseconds: 1500 gives a 1.5 second splash.
     */
    private static final long SPLASH_DELAY_MILLIS = 1500;

    @BindView(R.id.iv_splash)
    ImageView ivSplash;

    @Inject
    ConfigureTabPresenter presenter;

    @Inject
    UseRecordPresenter useRecordPresenter;


    /**
     * Every toMain call queues its own task, but only the first one to run while this is false
     * navigates; the tap handler and onDestroy set it to cancel the rest.
     */
    private boolean isGoMain=false;

    private String smsPath;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // Both presenters are attached before getData sends requests, so their callbacks have a
        // view to report to.
        presenter.attachView(this);

        useRecordPresenter.attachView(this);


        getData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the system settings screen checks the
        // permission again.
        requestPermissions();

    }

    private void requestPermissions() {
        // When the permission is already held, location starts directly without going through the
        // library.
        boolean granted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            // The outcome comes back through the proxy's granted, denied or rationale callbacks
            // for LOCATION_CODE.
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestUnderM(true)
                    .requestPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .requestCodes(SplashActivity.LOCATION_CODE)
                    .request();
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * Must match the value in the three permission annotations and the check in the proxy, or
     * results reach no handler.
     */
    private static final int LOCATION_CODE = 100;

    @Override
    public void onTabSuccess(List<Banner> banners,int type) {
        // The cached banner table is emptied and refilled from this list, so entries missing from
        // the new response do not survive.
        if (type==Constants.LOCATION_HOME_TAB){
            BannerDao bannerDao = GreenDaoHelper.getBannerDao();
            bannerDao.deleteAll();
            bannerDao.insertInTx(banners);

            toMain();
        }else if (type==Constants.LOCATION_SPLASH){
            // Only the first entry is used, and banners must hold at least one banner. Tab 11 never
            // navigates by itself.
            final Banner banner = banners.get(0);
            GlideImageLoader.displayImage(this, ivSplash, banner.getAndroid_url());

            // Setting isGoMain first turns any queued toMain task into a no-op, so the tap is the
            // only jump; the banner's skip_content travels as the "url" extra.
            ivSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isGoMain=true;
                    Bundle bundle=new Bundle();
                    bundle.putString("url",banner.getSkip_content());
                    doIntent(MainActivity.class,bundle);
                    finish();
                }
            });
        }

    }


    @Override
    public void listEmpty(int type) {
        // An empty result for either tab type still schedules the normal jump, so the splash does
        // not stay open.
        toMain();
    }

    @Override
    public void showToastMsg(String errorMsg) {
        super.showToastMsg(errorMsg);
        // A failed request shows its message and then still moves on, like an empty list.
        toMain();
    }


    //延迟跳转
    private void toMain() {
        // The Handler uses the current thread's Looper, so the delayed task runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isGoMain) {
                    isGoMain = true;
                    // The key defaults to true when absent, so a fresh install sees GuideActivity
                    // once; it is set to false before navigating, so later launches go to
                    // MainActivity.
                    boolean isFirst= SPUtils.getInstance().getBoolean("isFirst",true);
                    if (isFirst){
                        SPUtils.getInstance().put("isFirst",false);
                        doIntent(GuideActivity.class);
                    }else {
                        doIntent(MainActivity.class);
                    }
                    finish();
                }
            }
        }, SPLASH_DELAY_MILLIS);
    }


    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A jump still queued by toMain no longer leaves this screen.
        isGoMain = true;
        // Presenters are detached last, after the flag has already stopped any pending jump.
        presenter.detachView();
        useRecordPresenter.detachView();

    }

    /**
     * On confirm, opens this app's page in the system settings so location can be enabled, and
     * closes the splash.
     */
    private void showDialog(){
        new AlertDialog.Builder(this).setMessage("请打开定位权限后重新启动App")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    @Override
    public void onSmsJump(SmsJump smsJump) {

    }

    private void getData(){
        // A stored user id is copied to App and reported as "1"; an empty id is reported as "0".
        UserInfo info= UserUtils.getUserInfo();
        if (StringUtil.isEmpty(info.getUser_id())){
            useRecordPresenter.uploadUseRecord("0");
        }else {
            App.getInstance().setUserId(info.getUser_id());
            useRecordPresenter.uploadUseRecord("1");
        }

        // The two tab requests go out back to back, and their responses may reach onTabSuccess in
        // either order.
        presenter.getTab(Constants.LOCATION_HOME_TAB);

        presenter.getTab(Constants.LOCATION_SPLASH);
    }

    @Override
    public void onUploadSuccess(String openLogId) {

    }


    @PermissionsGranted(LOCATION_CODE)
    public void onPermissionsGranted() {
        // Location starts only once permission is held.
        LocationUtils.startLocation(this);
    }

    @PermissionsDenied(LOCATION_CODE)
    public void onPermissionsDenied() {
        // A denial shows a toast only; the splash flow continues either way.
        ToastUtils.shortToast(this,"请打开定位权限");
    }

    @PermissionsRationale(LOCATION_CODE)
    public void rationale() {
        ToastUtils.shortToast(this,"请打开定位权限");
    }

}
