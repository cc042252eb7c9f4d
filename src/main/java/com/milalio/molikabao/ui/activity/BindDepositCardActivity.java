/*
 * Lets the signed-in user add a debit card. The user photographs the card front, types the card
 * number and the bank's reserved phone, and picks the opening address and bank name on other
 * screens; the form is then submitted through the injected presenter. Picks come back as
 * BankAddress events on the main thread. The photo path comes back through onActivityResult after
 * a permission chain of camera, read storage and write storage. On success the cached user status
 * is updated, and on a first bind the credit card screen follows.
 */
package com.milalio.molikabao.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.api.Permissions4M;
import com.judge.camera.CameraActivity;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.CertificationTwoContract;
import com.milalio.molikabao.entity.BindCard;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.entity.event.BankAddress;
import com.milalio.molikabao.presenter.CertificationTwoPresenter;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UmUtils;
import com.milalio.molikabao.util.UserUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindDepositCardActivity extends BaseActivity implements CertificationTwoContract.View, HasDaggerInject<ActivityComponent> {

    /**
     * Path of the captured card-front photo. It is set on an OK camera result and cleared to null
     * on any other result, and verify requires it to be non-empty.
     */
    private String bankCardFrontPath;
    @Inject
    CertificationTwoPresenter presenter;
    @BindView(R.id.ll_certification_real_name)
    HorizontalInformation llRealName;
    @BindView(R.id.ll_certification_id_card)
    HorizontalInformation llIdCard;
    @BindView(R.id.iv_bank_card_front)
    ImageView ivBankCardFront;
    @BindView(R.id.ll_certification_card_number)
    HorizontalInformation llCardNumber;
    @BindView(R.id.ll_certification_bank_address)
    HorizontalInformation llBankAddress;
    @BindView(R.id.ll_certification_phone)
    HorizontalInformation llPhone;
    @BindView(R.id.ll_certification_bank_name)
    HorizontalInformation llName;
    /**
     * The last address pick, from a type 1 event. verify checks this object rather than the
     * displayed address text, and its name and paysysbank are what get submitted.
     */
    private BankAddress bankAddress;
    private static final int CAMERA_CODE = 101;
    private static final int READ_CODE = 102;
    private static final int WRITE_CODE = 103;
    /**
     * Request code for the camera screen, kept apart from the three permission codes 101 to 103
     * that the permission callbacks switch on.
     */
    private static final int BANK_CARD_FRONT=104;
    /**
     * Defaults to true and is replaced by the isFirst extra when one is present. It decides
     * whether a successful bind opens the credit card screen.
     */
    private boolean isFirstBind=true;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_certification_two;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.add_deposit_card);
        if (getIntent() != null) {
            isFirstBind = getIntent().getBooleanExtra("isFirst", true);
        }
        UserInfo userInfo = UserUtils.getUserInfo();
        llRealName.setRightText(userInfo.getName());
        llIdCard.setRightText(userInfo.getId_no());
        llPhone.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        llCardNumber.setRightTextInput(InputType.TYPE_CLASS_NUMBER);
        // Sizes the card image view to the pixel width and height of the decoded placeholder
        // image, and that size stays the same after a photo is set.
        ivBankCardFront.setLayoutParams(new RelativeLayout.LayoutParams(BitmapFactory.decodeResource(getResources(),R.mipmap.yinhangkazhengmian).getWidth(),BitmapFactory.decodeResource(getResources(),R.mipmap.yinhangkazhengmian).getHeight()));
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so BankAddress events posted during that
        // span reach onMessage.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BankAddress bankAddress) {
        // Type 1 marks an address pick, which both stores the object for submission and shows its
        // name. Any other type is treated as a bank name and only fills llName's text, which
        // verify then reads.
        if (bankAddress.getType() == 1) {
            this.bankAddress = bankAddress;
            llBankAddress.setRightText(bankAddress.getName());
        }else {
            llName.setRightText(bankAddress.getName());

        }
    }

    @OnClick({R.id.ll_certification_bank_address, R.id.btn_certification_sure, R.id.ll_certification_bank_name, R.id.iv_bank_card_front})
    public void onViewClicked(View view) {
        String cardNumber = llCardNumber.getRightText();
        switch (view.getId()) {
            case R.id.ll_certification_bank_address:
                if (StringUtil.isEmpty(cardNumber)) {
                    ToastUtils.shortToast(this, "请输入银行卡号");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cardNumber", cardNumber);
                    doIntent(BankCardAddressActivity.class, bundle);
                }
                break;
            case R.id.btn_certification_sure:
                String bankAddressText = llBankAddress.getRightText();
                String phone = llPhone.getRightText();
                String bankName = llName.getRightText();
                if (verify(bankCardFrontPath, cardNumber, bankAddressText, phone, bankName)) {
                    showLoading();
                    // bankAddress cannot be null here because verify rejects that case. The
                    // address name sent is the stored event's name, not the row's text.
                    presenter.bindCard(bankCardFrontPath, cardNumber, bankAddress.getName(), bankAddress.getPaysysbank(), phone, bankName);
                }
                // The analytics event is recorded on every confirm tap, whether or not
                // verification passed.
                UmUtils.onEventValue(this,"bdk_qr_c");
                break;
            case R.id.iv_bank_card_front:
                //拍摄银行卡正面
                requestPermissions(CAMERA_CODE);
                break;
            case R.id.ll_certification_bank_name:
                if (StringUtil.isEmpty(cardNumber)) {
                    ToastUtils.shortToast(this, "请输入银行卡号");
                } else {
                    doIntent(BankNameActivity.class);
                }
                break;
        }
    }

    /**
     * Reports only the first failing check, in this order: missing photo path, empty card number,
     * no address pick, empty phone, empty bank name, malformed phone. For example, a form with a
     * photo and a card number but no address chosen gets the address message even if the phone is
     * also blank. Returns true with no toast only when every check passes.
     */
    private boolean verify(String bankCardFrontPath, String cardNumber, String bankAddressText, String phone, String bankName) {
        String toastMsg = null;
        if (TextUtils.isEmpty(bankCardFrontPath)) {
            toastMsg = "请拍摄银行卡正面照";
        } else if (StringUtil.isEmpty(cardNumber)) {
            toastMsg = "请输入银行卡号";
        }else if (bankAddress==null){
            toastMsg = "请选择银行卡开户地址";
        } else if (StringUtil.isEmpty(phone)) {
            toastMsg = "请输入银行预留号码";
        } else if (StringUtil.isEmpty(bankName)) {
            toastMsg = "请选择银行名称";
        } else if (RegexUtils.isMobileSimple(phone)) {
            return true;
        } else {
            toastMsg = "手机号格式不对";
        }
        ToastUtils.shortToast(this, toastMsg);
        return false;
    }

    /**
     * Updates the cached info_status and stores it. The credit card screen opens only when
     * isFirstBind is true; this screen finishes either way.
     */
    @Override
    public void bindCardSuccess(BindCard bindCard) {
        // Loading is dismissed first because this reply ends the request started by the confirm
        // tap.
        dismissLoading();
        UserInfo userInfo = UserUtils.getUserInfo();
        userInfo.setInfo_status(bindCard.getInfo_status());
        UserUtils.setUserInfo(userInfo);
        ToastUtils.shortToast(this, "添加储蓄卡成功");
        if (isFirstBind) {
            doIntent(BindCreditCardActivity.class);
        }
        finish();
    }

    @Override
    public void showToastMsg(String msg) {
        super.showToastMsg(msg);
        dismissLoading();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the card-front request is handled here. A result other than RESULT_OK, such as
        // backing out of the camera, clears any earlier photo, so verify will ask for a new one.
        if (requestCode==BANK_CARD_FRONT){
            if (resultCode==RESULT_OK){
                bankCardFrontPath = data.getStringExtra("image_path");
                ivBankCardFront.setImageBitmap(BitmapFactory.decodeFile(bankCardFrontPath));
            }else {
                bankCardFrontPath=null;
                ivBankCardFront.setImageBitmap(null);
            }
        }
    }
    private void showCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        // The camera intent is passed through ScreenUtils.getWindow with the decor view before it
        // starts. The reply comes back to onActivityResult under BANK_CARD_FRONT.
        startActivityForResult(ScreenUtils.getWindow(intent,getWindow().getDecorView()),BANK_CARD_FRONT);
    }

    /**
     * Any code other than CAMERA_CODE, READ_CODE and WRITE_CODE requests nothing.
     */
    private void requestPermissions(int requestCode) {
        // Each branch asks for one permission with requestForce(true) and page type 1, under the
        // code it was given, so the granted and denied callbacks can tell the steps apart.
        if (requestCode == CAMERA_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.CAMERA)
                    .requestCodes(requestCode)
                    .requestPageType(1).request();
        } else if (requestCode == READ_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .requestCodes(requestCode)
                    .requestPageType(1).request();
        } else if (requestCode == WRITE_CODE) {
            Permissions4M.get(this)
                    .requestForce(true)
                    .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .requestCodes(requestCode)
                    .requestPageType(1).request();
        }
    }

    @PermissionsGranted({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsGranted(int requestCode) {
        // Permissions are taken one at a time: granting camera (101) requests read (102), granting
        // read requests write (103), and granting write opens the camera. A denial at any step
        // only shows a toast, so the chain stops there.
        if (requestCode == CAMERA_CODE) {
            requestPermissions(READ_CODE);
        } else if (requestCode == READ_CODE) {
            requestPermissions(WRITE_CODE);
        } else {
            showCamera();
        }
    }

    @PermissionsDenied({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsDenied(int requestCode) {
        if (requestCode == CAMERA_CODE) {
            ToastUtils.shortToast(this, "请打开相机权限");
        } else {
            ToastUtils.shortToast(this, "请打开读写文件权限");
        }
    }
}
