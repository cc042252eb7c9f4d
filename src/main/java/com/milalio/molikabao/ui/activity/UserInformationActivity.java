/*
 * Profile screen showing the cached user's phone number, name, ID card number and VIP level name.
 * initView reads the stored UserInfo and fills the rows, and initData attaches the presenter and
 * asks for the main VIP record, whose config name onMainVipSuccess puts in tvLevel. The verify
 * button opens CertificationActivity.
 */
package com.milalio.molikabao.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.UserInformationContract;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.presenter.UserInformationPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.SecretTextUtil;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.UserUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class UserInformationActivity extends BaseActivity implements UserInformationContract.View,HasDaggerInject<ActivityComponent> {

    @BindView(R.id.iv_user_level_icon)
    ImageView ivLevelIcon;
    @BindView(R.id.tv_user_level)
    TextView tvLevel;
    @BindView(R.id.tv_user_level_time)
    TextView tvLevelTime;
    @BindView(R.id.ll_user_phone)
    HorizontalInformation llrPhone;
    @BindView(R.id.ll_user_name)
    HorizontalInformation llName;
    @BindView(R.id.ll_user_id_card)
    HorizontalInformation llrIdCard;
    @BindView(R.id.btn_user_verify)
    Button btnVerify;


    @Inject
    UserInformationPresenter presenter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_user_information;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.user_information);
        UserInfo info= UserUtils.getUserInfo();
        // The button is only ever made visible here; when a name exists, it keeps whatever
        // visibility the layout gives it.
        if (StringUtil.isEmpty(info.getName())) {
            btnVerify.setVisibility(View.VISIBLE);
        }
        // Phone and ID number pass through SecretTextUtil before display, while the name is shown
        // as stored.
        llrPhone.setRightText(SecretTextUtil.showPhone(info.getPhone()));
        llName.setRightText(info.getName());
        llrIdCard.setRightText(SecretTextUtil.showIDCard(info.getId_no()));
    }

    @Override
    protected void initData() {
        // The view is attached before the request, so onMainVipSuccess has a screen to update.
        presenter.attachView(this);
        presenter.getUserMainVip();

    }


    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps a late VIP response from touching this destroyed activity.
        presenter.detachView();
    }


    @OnClick(R.id.btn_user_verify)
    public void onViewClicked() {
        doIntent(CertificationActivity.class);
    }

    @Override
    public void onMainVipSuccess(UserVip vip) {
        // Only the level name is filled from the VIP record.
        tvLevel.setText(vip.getConfig_name());
    }

}
