/*
 * Collects the card and identity items a user still lacks and submits them through
 * FurtherInfoPresenter. These are savings-card front and back photos, a hand-held ID card photo,
 * credit-card CVN2 and validity, and, for types other than "1", limit, bill day and repay day.
 * Flags in a FurtherInfoBean, taken from the intent or fetched by credit-card id through
 * UserInfoIntegrityPresenter, decide which fields show and which are checked before submitting. A
 * photo tap records its target request code, then chains camera, read-storage and write-storage
 * permission requests; the camera activity opens only after the last grant, and its returned image
 * path is stored and previewed. Insurance info loaded at start fills an opt-in checkbox section
 * and a dialog shown after a successful submit.
 */
package com.milalio.molikabao.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.api.Permissions4M;
import com.judge.camera.CameraActivity;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.FurtherInfoContract;
import com.milalio.molikabao.contract.UserInfoIntegrityContract;
import com.milalio.molikabao.entity.FurtherInfoBean;
import com.milalio.molikabao.entity.FurtherRequestBean;
import com.milalio.molikabao.entity.InsuranceMsgBean;
import com.milalio.molikabao.presenter.FurtherInfoPresenter;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter;
import com.milalio.molikabao.ui.widget.CustomDialog;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.ui.widget.NoticeDialog;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

public class FurtherInfoActivity extends BaseActivity implements FurtherInfoContract.View, UserInfoIntegrityContract.View, HasDaggerInject<ActivityComponent> {
    /**
     * These three codes are 101, 102 and 103 in decimal, the values the permission proxy's switch
     * cases test, so they must stay in step with it.
     */
    private static final int CAMERA_CODE = 0x65;
    private static final int READ_CODE = 0x66;
    private static final int WRITE_CODE = 0x67;
    /**
     * 请求码：储蓄卡正面
     */
    private static final int REQUEST_CODE_DEPOSIT_CARD_FRONT = 0x68;
    /**
     * 请求码：储蓄卡反面
     */
    private static final int REQUEST_CODE_DEPOSIT_CARD_BACK = 0x69;
    /**
     * 请求码：手持身份证
     */
    private static final int REQUEST_CODE_HAND_ID_CARD = 0x6a;

    @BindView(R.id.ll_real_name)
    HorizontalInformation mRealNameView;
    @BindView(R.id.ll_id_card)
    HorizontalInformation mIdCardView;
    @BindView(R.id.ll_deposit_card)
    HorizontalInformation mDepositCardView;
    @BindView(R.id.ll_credit_card)
    HorizontalInformation mCreditCardNumberView;
    @BindView(R.id.iv_deposit_card_front)
    ImageView mDepositCardFrontView;
    @BindView(R.id.tv_lab_deposit_card_front)
    TextView mLabDepositCardFrontView;
    @BindView(R.id.iv_deposit_card_back)
    ImageView mDepositCardBackView;
    @BindView(R.id.tv_lab_deposit_card_back)
    TextView mLabDepositCardBackView;
    @BindView(R.id.iv_id_card_hand)
    ImageView mIdCardHandView;
    @BindView(R.id.tv_lab_id_card_hand)
    TextView mLabIdCardHandView;
    @BindView(R.id.ll_card_cvn2)
    HorizontalInformation mCreditCardCvn2View;
    @BindView(R.id.ll_limit_day)
    HorizontalInformation mCreditCardLimitDayView;
    @BindView(R.id.ll_credit_card_limit)
    HorizontalInformation mCreditCardLimitView;
    @BindView(R.id.ll_bill_day)
    HorizontalInformation mCreditCardBillDayView;
    @BindView(R.id.ll_repay_day)
    HorizontalInformation mCreditCardRepayDayView;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeView;
    @BindView(R.id.ll_phone)
    HorizontalInformation mCreditCardPhoneView;
    @BindView(R.id.cb_confirm_insurance)
    CheckBox mConfirmInsuranceView;
    @BindView(R.id.tv_insurance_link)
    TextView mInsuranceLinkView;
    @BindView(R.id.tv_lab_insurance)
    TextView mInsuranceLabView;
    @BindView(R.id.ll_credit_card_info)
    LinearLayout mCreditCardInfoParentView;
    @BindView(R.id.rl_insurance_parent)
    RelativeLayout mInsuranceParent;
    @BindView(R.id.ll_cvn2)
    LinearLayout mCvn2ParentView;
    @BindView(R.id.tv_lab_credit_card)
    TextView mLabCreditCardView;
    @BindView(R.id.ll_photo_parent)
    LinearLayout mPhotoParentView;

    @Inject
    FurtherInfoPresenter furtherInfoPresenter;
    @Inject
    UserInfoIntegrityPresenter infoIntegrityPresenter;
    /**
     * Local file paths returned by the camera activity, null until a photo is taken;
     * postFurtherInfo checks each one only when the matching image flag is false.
     */
    private String mDepositCardFrontPath;
    private String mDepositCardBackPath;
    private String mHandIdCardPath;
    /**
     * Flags for which items are already on file; null until passed in the intent or loaded, and
     * postFurtherInfo does nothing while it is null.
     */
    private FurtherInfoBean mFurtherInfoBean;
    /**
     * Set only when non-null insurance info arrives; the link click and the post-submit dialog are
     * skipped while it is null.
     */
    private InsuranceMsgBean mInsuranceMsgBean;
    /**
     * The default "1" is overwritten in initView by the intent extra, which is null if absent.
     * With null, resetViews applies neither type branch, but postFurtherInfo still treats it as
     * not "1" and requires limit, bill day and repay day.
     */
    private String mIntegrityType = "1";
    private String creditCardId;
    /**
     * Photo request code of the last tapped image, or -1; only a value other than -1 lets the
     * final permission grant open the camera.
     */
    private int comeFromRequest = -1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText(R.string.title_complte_info);
        Intent intent = getIntent();
        mFurtherInfoBean = (FurtherInfoBean) intent.getSerializableExtra("info_integrity");
        mIntegrityType = intent.getStringExtra("info_integrity_type");
        creditCardId = intent.getStringExtra("id");
        // Both presenters are attached before any request is made so their callbacks can reach
        // this view; the insurance request runs whichever way the info bean is obtained.
        furtherInfoPresenter.attachView(this);
        furtherInfoPresenter.getInsuranceMsg();
        infoIntegrityPresenter.attachView(this);
        // A bean from the intent is used directly; otherwise it is fetched by credit-card id, and
        // onGetInfoSuccess fills the views later.
        if (mFurtherInfoBean != null) {
            resetViews(mFurtherInfoBean);
        }else {
            getUserInfoIntegrity();
        }
    }

    /**
     * Each photo's image and label are hidden when its flag says it is already uploaded, and the
     * whole photo section is hidden only when all three flags are true. Example: front and back
     * true, hand false leaves the section and only the hand-held ID cell visible. Type "1" asks
     * only for CVN2 and always hides the extra info block; type "2" keeps the credit-card label
     * until both CVN2 and validity are set, and shows the extra block while validity is unset.
     */
    private void resetViews(FurtherInfoBean bean) {
        if (bean != null) {
            mRealNameView.setRightText(bean.getReal_name());
            mIdCardView.setRightText(bean.getId_no());
            mDepositCardView.setRightText(bean.getBank_cards_no());
            mCreditCardNumberView.setRightText(bean.getCread_cards_no());
            mDepositCardFrontView.setVisibility(bean.is_bank_cards_image() ? View.GONE : View.VISIBLE);
            mLabDepositCardFrontView.setVisibility(bean.is_bank_cards_image() ? View.GONE : View.VISIBLE);
            mDepositCardBackView.setVisibility(bean.is_bank_f_cards_image() ? View.GONE : View.VISIBLE);
            mLabDepositCardBackView.setVisibility(bean.is_bank_f_cards_image() ? View.GONE : View.VISIBLE);
            mIdCardHandView.setVisibility(bean.is_hands_id_cards_image() ? View.GONE : View.VISIBLE);
            mLabIdCardHandView.setVisibility(bean.is_hands_id_cards_image() ? View.GONE : View.VISIBLE);

            mPhotoParentView.setVisibility(bean.is_bank_cards_image() && bean.is_bank_f_cards_image() && bean.is_hands_id_cards_image() ? View.GONE : View.VISIBLE);
            if (TextUtils.equals(mIntegrityType, "1")) {
                mLabCreditCardView.setVisibility(bean.is_cvn2_add() ? View.GONE : View.VISIBLE);
                mCvn2ParentView.setVisibility(bean.is_cvn2_add() ? View.GONE : View.VISIBLE);
                mCreditCardInfoParentView.setVisibility(View.GONE);
            }
            else if (TextUtils.equals(mIntegrityType, "2")) {
                mLabCreditCardView.setVisibility((bean.is_cvn2_add() && bean.is_term_of_validity()) ? View.GONE : View.VISIBLE);
                mCvn2ParentView.setVisibility(bean.is_cvn2_add() ? View.GONE : View.VISIBLE);
                mCreditCardInfoParentView.setVisibility(bean.is_term_of_validity() ? View.GONE : View.VISIBLE);
            }

            // The listener is set again on every reset; the row's right image then opens a
            // NoticeDialog.
            mCreditCardCvn2View.setRightImageListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NoticeDialog(FurtherInfoActivity.this).show();
                }
            });
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_further_info;
    }

    @OnClick({R.id.iv_deposit_card_front, R.id.iv_deposit_card_back, R.id.iv_id_card_hand, R.id.tv_get_verify_code, R.id.btn_certification_next, R.id.tv_insurance_link})
    public void onClick(View view) {
        // Cleared first, so a non-photo click leaves no stale target that a later write-permission
        // grant would open the camera for.
        comeFromRequest = -1;
        switch (view.getId()) {
            case R.id.iv_deposit_card_front:
                comeFromRequest = REQUEST_CODE_DEPOSIT_CARD_FRONT;
                // Only the camera permission is asked here; the read and write requests follow
                // from onPermissionsGranted.
                requestPermissions(CAMERA_CODE);
                break;
            case R.id.iv_deposit_card_back:
                comeFromRequest = REQUEST_CODE_DEPOSIT_CARD_BACK;
                requestPermissions(CAMERA_CODE);
                break;
            case R.id.iv_id_card_hand:
                comeFromRequest = REQUEST_CODE_HAND_ID_CARD;
                requestPermissions(CAMERA_CODE);
                break;
            case R.id.btn_certification_next:
                postFurtherInfo();
                break;
            case R.id.tv_insurance_link:
                if (mInsuranceMsgBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mInsuranceMsgBean.getLink());
                    // The link opens only after insurance info has loaded; before that, the tap
                    // does nothing.
                    doIntent(ConfigItemUtils.getLoginClass(WebActivity.class), bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture keeps the earlier path and preview.
        // The request code picks which of the three photos the returned "image_path" file belongs
        // to, and that file is decoded into its preview.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DEPOSIT_CARD_BACK) {
                mDepositCardBackPath = data.getStringExtra("image_path");
                mDepositCardBackView.setImageBitmap(BitmapFactory.decodeFile(mDepositCardBackPath));
            } else if (requestCode == REQUEST_CODE_DEPOSIT_CARD_FRONT) {
                mDepositCardFrontPath = data.getStringExtra("image_path");
                mDepositCardFrontView.setImageBitmap(BitmapFactory.decodeFile(mDepositCardFrontPath));
            } else if (requestCode == REQUEST_CODE_HAND_ID_CARD) {
                mHandIdCardPath = data.getStringExtra("image_path");
                mIdCardHandView.setImageBitmap(BitmapFactory.decodeFile(mHandIdCardPath));
            }
        }
    }

    /**
     * The request code passed in comes back in onActivityResult to choose the photo slot; the
     * intent first goes through ScreenUtils.getWindow with the decor view.
     */
    private void showCamera(int requestCode) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent = ScreenUtils.getWindow(intent, getWindow().getDecorView());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Maps each of the three codes to its single permission and requests it forced with page type
     * 1; any other code does nothing.
     */
    private void requestPermissions(int requestCode) {
        if (requestCode == CAMERA_CODE) {
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).requestPageType(1).request();

        } else if (requestCode == READ_CODE) {
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).requestCodes(READ_CODE).requestPageType(1).request();
        } else if (requestCode == WRITE_CODE) {
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).requestCodes(WRITE_CODE).requestPageType(1).request();
        }
    }

    /**
     * Walks the chain camera, then read, then write; only a grant of the write code, the last
     * step, opens the camera for the photo stored in comeFromRequest. Example: tapping the back
     * photo sets 0x69; the grants for 0x65 and 0x66 each request the next permission, and the
     * grant for 0x67 calls showCamera(0x69).
     */
    @PermissionsGranted({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsGranted(int requestCode) {

        if (requestCode == CAMERA_CODE) {
            requestPermissions(READ_CODE);

        } else if (requestCode == READ_CODE) {
            requestPermissions(WRITE_CODE);

        } else {
            if (comeFromRequest != -1) {
                showCamera(comeFromRequest);
            }
        }
    }

    /**
     * A denial at any step ends the chain, because the next request is made only on a grant; a
     * camera denial and a storage denial show different toasts.
     */
    @PermissionsDenied({CAMERA_CODE, READ_CODE, WRITE_CODE})
    public void onPermissionsDenied(int requestCode) {

        if (requestCode == CAMERA_CODE) {
            ToastUtils.shortToast(this, "请打开相机权限");
        } else {
            ToastUtils.shortToast(this, "请打开读写文件权限");
        }
    }


    /**
     * Checks items in a fixed order and toasts only the first one missing. Photos come first, when
     * their flag is false and no path exists. CVN2 and validity text follow, both only when CVN2
     * is not on file. Limit, bill day and repay day come last, for types other than "1" when
     * validity is unset. When all pass, it shows loading and sends every field, empty or not, with
     * the insurance box as "1" or "0".
     */
    @Override
    public void postFurtherInfo() {
        if (mFurtherInfoBean != null) {
            if (!mFurtherInfoBean.is_bank_cards_image() && TextUtils.isEmpty(mDepositCardFrontPath)) {
                showToastMsg("请上传储蓄卡正面照");
                return;
            } else if (!mFurtherInfoBean.is_bank_f_cards_image() && TextUtils.isEmpty(mDepositCardBackPath)) {
                showToastMsg("请上传储蓄卡反面照");
                return;
            } else if (!mFurtherInfoBean.is_hands_id_cards_image() && TextUtils.isEmpty(mHandIdCardPath)) {
                showToastMsg("请上传手持身份证照");
                return;
            } else if (!mFurtherInfoBean.is_cvn2_add() && TextUtils.isEmpty(mCreditCardCvn2View.getRightText())) {
                showToastMsg("请输入CVN2码");
                return;
            } else if (!mFurtherInfoBean.is_cvn2_add() && TextUtils.isEmpty(mCreditCardLimitDayView.getRightText())) {
                showToastMsg("请输入信用卡有效期");
                return;
            } else if (!TextUtils.equals(mIntegrityType,"1") && !mFurtherInfoBean.is_term_of_validity() && TextUtils.isEmpty(mCreditCardLimitView.getRightText())) {
                showToastMsg("请输入信用卡额度");
                return;
            } else if (!TextUtils.equals(mIntegrityType,"1") && !mFurtherInfoBean.is_term_of_validity() && TextUtils.isEmpty(mCreditCardBillDayView.getRightText())) {
                showToastMsg("请输入账单日");
                return;
            } else if (!TextUtils.equals(mIntegrityType,"1") && !mFurtherInfoBean.is_term_of_validity() && TextUtils.isEmpty(mCreditCardRepayDayView.getRightText())) {
                showToastMsg("请输入还款日");
                return;
            }

            showLoading();
            furtherInfoPresenter.updateUserData(mFurtherInfoBean.getBank_cards_id(), mFurtherInfoBean.getCread_cards_id(), mIntegrityType, mDepositCardFrontPath, mDepositCardBackPath, mHandIdCardPath, mCreditCardCvn2View.getRightText(), mCreditCardLimitDayView.getRightText(), mCreditCardLimitView.getRightText(), mCreditCardBillDayView.getRightText(), mCreditCardRepayDayView.getRightText(), mConfirmInsuranceView.isChecked() ? "1" : "0");
        }
    }

    /**
     * When the server reports apply status and insurance info has loaded, it shows a dialog with
     * the insurance toast text, literal backslash-n turned into line breaks. Touching outside does
     * not close it. The confirm button dismisses it, and the dismiss listener then finishes the
     * activity; otherwise the activity finishes at once.
     */
    @Override
    public void onFurtherInfoSuccess(FurtherRequestBean bean) {
        dismissLoading();
        if (bean.isApply_status() && mInsuranceMsgBean != null) {
            new CustomDialog.Builder(this)
                    .setMessage(mInsuranceMsgBean.getToast().replace("\\n", "\n"))
                    .setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setConfirmButton("确定", new CustomDialog.OnConfirmClickListener() {
                        @Override
                        public void doConfirm(CustomDialog dialog) {
                            dialog.dismiss();
                        }
                    }).build().show();
        } else
            finish();
    }

    /**
     * A null result hides the insurance section and keeps any earlier bean. Otherwise the section
     * shows the title and link text that StringUtil builds from the content and red parts.
     */
    @Override
    public void onGetInsuranceMsgSuccess(InsuranceMsgBean bean) {

        if (bean == null) {
            mInsuranceParent.setVisibility(View.GONE);
        } else {
            this.mInsuranceMsgBean = bean;
            mInsuranceParent.setVisibility(View.VISIBLE);
            mInsuranceLabView.setText(bean.getTitle());

            mInsuranceLinkView.setText(StringUtil.getInsuranceContent(getApplicationContext(), bean.getContent(), bean.getRed()));
        }
    }

    /**
     * Every toast also dismisses loading, so validation failures and messages end any spinner
     * started by showLoading.
     */
    @Override
    public void showToastMsg(String message) {
        super.showToastMsg(message);
        dismissLoading();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching pairs with the attachView calls in initView.
        furtherInfoPresenter.detachView();
        infoIntegrityPresenter.detachView();
    }

    /**
     * Stores the fetched bean so postFurtherInfo validates against it, refreshes the views, then
     * ends the loading started in getUserInfoIntegrity.
     */
    @Override
    public void onGetInfoSuccess(FurtherInfoBean data) {
        mFurtherInfoBean = data;
        resetViews(data);
        dismissLoading();
    }

    /**
     * Shows loading and asks for the info by credit-card id. With an empty id, the toast reports
     * the lost card info and, through showToastMsg, also hides the loading again.
     */
    @Override
    public void getUserInfoIntegrity() {
        showLoading();
        boolean isSend = false;
        if (!TextUtils.isEmpty(creditCardId)){
            infoIntegrityPresenter.getUserInfoIntegrity(creditCardId);
            isSend = true;
        }
        if (!isSend){
            showToastMsg("信用卡信息丢失,请重新打开页面");
            return;
        }
    }
}
