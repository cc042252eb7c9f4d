/*
 * Runs the first step of real-name certification: the user photographs both sides of an ID card
 * with a scan SDK and takes a hand-held photo with a camera screen, types a name and ID number,
 * then submits. A tap sets side (0 front, 1 back, 2 hand-held) and starts a chained camera, read
 * and write permission request, and the final grant opens the matching camera screen. Scan results
 * are saved to fixed cache files. The back image goes to the presenter straight away and the front
 * only on submit, and a successful front upload leads to the deposit card screen. The presenter is
 * injected, attached in initData and detached in onDestroy.
 */
package com.milalio.molikabao.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.api.Permissions4M;
import com.judge.camera.CameraActivity;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.milalio.molikabao.R;
import com.milalio.molikabao.common.ActivityComponent;
import com.milalio.molikabao.common.BaseActivity;
import com.milalio.molikabao.contract.CertificationOneContract;
import com.milalio.molikabao.entity.FaceIdVerify;
import com.milalio.molikabao.entity.InsuranceMsgBean;
import com.milalio.molikabao.entity.RealNameCertify;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.presenter.CertificationOnePresenter;
import com.milalio.molikabao.ui.widget.CustomDialog;
import com.milalio.molikabao.ui.widget.HorizontalInformation;
import com.milalio.molikabao.util.ConfigItemUtils;
import com.milalio.molikabao.util.ImageUtils;
import com.milalio.molikabao.util.RegexUtils;
import com.milalio.molikabao.util.ScreenUtils;
import com.milalio.molikabao.util.StringUtil;
import com.milalio.molikabao.util.ToastUtils;
import com.milalio.molikabao.util.UmUtils;
import com.milalio.molikabao.util.UserUtils;

import java.io.File;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerInject;

/**
 * 实名认证第一步 选择用户信息
 */
public class CertificationActivity extends BaseActivity implements CertificationOneContract.View, HasDaggerInject<ActivityComponent> {
    @BindView(R.id.ll_certification_real_name)
    HorizontalInformation llRealName;
    @BindView(R.id.ll_certification_id_card)
    HorizontalInformation llIdCard;
    @BindView(R.id.iv_example)
    ImageView ivReInHandHelp;
    @BindView(R.id.ll_parent)
    LinearLayout parent;
    @BindView(R.id.rl_certification_front)
    RelativeLayout rlFront;
    @BindView(R.id.rl_certification_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_hand_parent)
    RelativeLayout rlInHandParent;
    @BindView(R.id.iv_re_in_hand)
    ImageView ivReInHand;
    @BindView(R.id.iv_re_front)
    ImageView ivReFront;
    @BindView(R.id.iv_re_back)
    ImageView ivReBack;
    @BindView(R.id.rl_insurance_parent)
    RelativeLayout mInsuranceParent;
    @BindView(R.id.tv_lab_insurance)
    TextView mInsuranceLabView;
    @BindView(R.id.tv_insurance_link)
    TextView mInsuranceLinkView;
    @BindView(R.id.cb_confirm_insurance)
    CheckBox cbConfirmInsurance;

    /**
     * Drives the insurance lookup, both face verifications and the final upload, and its results
     * come back through the View callbacks below.
     */
    @Inject
    CertificationOnePresenter presenter;
    /**
     * Request code for the ID card scan screen; the activity result for it is handled in
     * onActivityResult.
     */
    private final static int ID_CARD_SCAN=100;
    /**
     * Activity request code for the hand-held photo screen; a result for it that is not RESULT_OK
     * clears inHandPath.
     */
    private final static int ID_CARD_IN_HAND=101;
    /**
     * Shares the value 101 with ID_CARD_IN_HAND, but that one is an activity request code and this
     * one a permission request code, so they reach different callbacks. The $$PermissionsProxy
     * switch must match CAMERA_CODE, READ_CODE and WRITE_CODE.
     */
    private final static int CAMERA_CODE=101;
    private final static int READ_CODE=102;
    private final static int WRITE_CODE=103;
    /**
     * inHandPath is the hand-held photo's file path and is set only by a successful
     * ID_CARD_IN_HAND result; valid_date comes from the back side's verify result and is copied
     * onto the front's before upload.
     */
    private String  inHandPath,valid_date;
    /**
     * initFaceSuccess is set by the license thread in initFace. uploadFront is set when the front
     * image is saved, and uploadBack only after the back image passes face verification; next()
     * checks them in that order.
     */
    private boolean initFaceSuccess,uploadFront,uploadBack;
    /**
     * Created on the first showExample call and reused afterwards.
     */
    private PopupWindow popupWindow ;
    /**
     * Card side for the camera: 0 front, 1 back, 2 hand-held. toFaceId sets it before the
     * permission chain, showCamera reads it after, and uploadFile overwrites it with the side
     * being verified.
     */
    private int side=0;
    /**
     * Null until the insurance lookup returns a bean; the link tap and the post-verify dialog both
     * check it.
     */
    private InsuranceMsgBean mInsuranceMsgBean;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.certification);
        // Sizes the hand-held frame to the pixel width and height of the decoded sample bitmap, so
        // the frame takes that image's proportions.
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.mipmap.shouchishenfenzheng);
        ViewGroup.LayoutParams layoutParams=new LinearLayout.LayoutParams(bitmap.getWidth(),bitmap.getHeight());
        rlInHandParent.setLayoutParams(layoutParams);
        // Starts the license fetch off the main thread, and front and back taps are refused until
        // it succeeds.
        initFace();
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
        // The result arrives in onGetInsuranceMsgSuccess, which shows or hides the insurance
        // block.
        presenter.getInsuranceMsg();
    }

    @OnClick({R.id.btn_certification_next, R.id.rl_certification_front, R.id.rl_certification_back, R.id.iv_re_in_hand,R.id.tv_insurance_link,R.id.iv_example})
    public void onViewClicked(View view) {
        // Only the submit, front and back taps set an event id, while the analytics call after the
        // switch runs for every tap.
        String eventId = "";
        switch (view.getId()){
            case R.id.btn_certification_next:
                eventId = "smrz_qr_c";
                next();
                break;
            case R.id.rl_certification_front:
                eventId = "smrz_rx_c";
                toFaceId(0);
                break;
            case R.id.rl_certification_back:
                eventId = "smrz_gh_c";
                toFaceId(1);
                break;
            case R.id.iv_re_in_hand:
                toFaceId(2);
                break;
            case R.id.iv_example:
                showExample();
                break;
            case R.id.tv_insurance_link:
                // The link opens only after the insurance bean has loaded; before that the tap
                // does nothing.
                if(mInsuranceMsgBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",mInsuranceMsgBean.getLink());
                    doIntent(ConfigItemUtils.getLoginClass(WebActivity.class),bundle);
                }
                break;
            default:
                break;
        }
        UmUtils.onEventValue(this,eventId);
    }

    private void showExample()
    {
        // Built once at full screen size from the display metrics, and tapping its content closes
        // it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels);
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_example, parent, false);
            popView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPop();
                }
            });
            popupWindow.setContentView(popView);
        }
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissPop();
    }
    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private void dismissPop(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Checks inputs in a fixed order and toasts only the first failure: front photo saved, back
     * verified, hand-held path, name, ID number, then the RegexUtils.isIDCard18 check.
     */
    private void next() {
        String toastMsg="";
        String realName = llRealName.getRightText();
        String idCard = llIdCard.getRightText();
        if (!uploadFront) {
            toastMsg="请拍摄身份证人像面";
        }else if (!uploadBack) {
            toastMsg="请拍摄身份证国徽面";
        }else if (TextUtils.isEmpty(inHandPath)) {
            toastMsg="请拍摄手持身份证照片";
        }else if (StringUtil.isEmpty(realName)) {
            toastMsg="请输入真实姓名";
        }else if (StringUtil.isEmpty(idCard)) {
            toastMsg="请输入身份证号";
        }else if (StringUtil.isEmpty(idCard)) {
            toastMsg="请输入身份证号";
        }else if (StringUtil.isEmpty(idCard)) {
            toastMsg="请输入身份证号";
        }else if (!RegexUtils.isIDCard18(idCard)) {
            //验证身份证
            toastMsg="身份证号格式不对";
        }else{
            // When every check passes, only the front image is sent. The hand-held photo, name and
            // number go with the front upload in onFaceIdSuccess, and because uploadBack is
            // already true, valid_date has been set by then.
            showLoading();
            uploadFile(0);
            return;
        }
        ToastUtils.shortToast(this,toastMsg);
    }
    /**
     * Side 2 uses the plain camera screen and needs no scan license. Sides 0 and 1 need
     * initFaceSuccess; without it a retry toast is shown and side stays unchanged.
     */
    private void toFaceId(int id)
    {
        if (id==2)
        {
            side=id;
            requestPermissions(CAMERA_CODE);
        }else{
            if (initFaceSuccess)
            {
                side=id;
                requestPermissions(CAMERA_CODE);
            }else{
                ToastUtils.shortToast(this, "正在初始化，请稍后重试");
            }
        }

    }
    private void initFace()
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Registers the ID card quality license with the manager and fetches it over the
                // network on this worker thread. initFaceSuccess becomes true only when the cached
                // license check returns a positive value, otherwise it stays false and nothing
                // retries.
                Manager mannager = new Manager(CertificationActivity.this);
                IDCardQualityLicenseManager idcardquality= new IDCardQualityLicenseManager(CertificationActivity.this);
                mannager.registerLicenseManager(idcardquality);
                mannager.takeLicenseFromNetwork("13213214321424");
                if (idcardquality.checkCachedLicense()>0) initFaceSuccess=true;
            }
        }).start();
    }
    /**
     * 请求相机及读写文件权限
     */
    private void requestPermissions(int code) {
        // Each code asks for one permission with force on, and onPermissionsGranted requests the
        // next code, so the three are asked one at a time.
        if(code==CAMERA_CODE)
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).requestPageType(1).request();
        else if(code==READ_CODE)
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).requestCodes(READ_CODE).requestPageType(1).request();
        else if(code==WRITE_CODE)
            Permissions4M.get(this).requestForce(true).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).requestCodes(WRITE_CODE).requestPageType(1).request();
    }
    private void showCamera()
    {
        // Side 2 launches CameraActivity with an intent built by ScreenUtils from the window's
        // decor view. Other sides launch the scan screen in vertical mode and pass side, so the
        // result can report which face was scanned.
        if (side==2)
            startActivityForResult(ScreenUtils.getWindow(new Intent(this,CameraActivity.class),getWindow().getDecorView()),ID_CARD_IN_HAND);
        else{
            Intent intent = new Intent(this, IDCardScanActivity.class);
            intent.putExtra("side",side);
            intent.putExtra("isvertical",true);
            startActivityForResult(intent,ID_CARD_SCAN);
        }
    }

    @Override
    public void onFaceIdSuccess(FaceIdVerify faceIdVerify) {
        // A front result is the final step: it receives the back's valid_date and starts the full
        // upload with the hand-held path, name, ID number and the insurance checkbox as "1" or
        // "0". Any other side is the back image sent from saveFile, and storing its valid_date and
        // setting uploadBack lets next() proceed.
        if("front".equals(faceIdVerify.getSide())){
            faceIdVerify.setValid_date(valid_date);
            presenter.uploadFace(this, faceIdVerify, inHandPath, llRealName.getRightText(),
                    llIdCard.getRightText(), (cbConfirmInsurance.isChecked() ? "1" : "0") );
        }else {
            valid_date = faceIdVerify.getValid_date();
            uploadBack = true;
            Log.i("CertificationActivity", "背面上传faceId成功");
        }
    }

    @Override
    public void onFaceError(String error , int flag) {
        dismissLoading();
        // Flag 0 restores the front placeholder background and any other flag the back one, so the
        // rejected photo is no longer shown.
        if (flag == 0) rlFront.setBackgroundResource(R.mipmap.front);
        else  rlBack.setBackgroundResource(R.mipmap.otherside);
        ToastUtils.shortToast(this,error);
    }

    @Override
    public void onVerifySuccess(RealNameCertify realNameCertify) {
        dismissLoading();
        // Copies name, ID number and info status from the response into the stored user record
        // before leaving.
        UserInfo userInfo = UserUtils.getUserInfo();
        userInfo.setName(realNameCertify.getReal_name());
        userInfo.setId_no(realNameCertify.getId_cards_no());
        userInfo.setInfo_status(realNameCertify.getInfo_state());
        UserUtils.setUserInfo(userInfo);
        // With a non-zero apply status and a loaded insurance bean, the bean's toast text is shown
        // first, with literal backslash-n sequences turned into line breaks. Moving on is tied to
        // the dismiss listener, and the confirm button only dismisses.
        if (realNameCertify.getApply_status() != 0 && mInsuranceMsgBean != null) {
            CustomDialog dialog = new CustomDialog.Builder(this)
                    .setMessage(mInsuranceMsgBean.getToast().replace("\\n", "\n"))
                    .setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                            goNextActivity();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setConfirmButton("确定", new CustomDialog.OnConfirmClickListener() {
                        @Override
                        public void doConfirm(CustomDialog dialog) {
                            dialog.dismiss();
                        }
                    }).build();
            dialog.show();
        } else {
            goNextActivity();
        }
    }

    @Override
    public void onGetInsuranceMsgSuccess(InsuranceMsgBean bean) {
        // A null bean hides the block and leaves mInsuranceMsgBean unchanged.
        if (bean == null) {
            mInsuranceParent.setVisibility(View.GONE);
        } else {
            mInsuranceMsgBean = bean;
            mInsuranceParent.setVisibility(View.VISIBLE);
            mInsuranceLabView.setText(bean.getTitle());
            mInsuranceLinkView.setText(StringUtil.getInsuranceContent(getApplicationContext(),bean.getContent(),bean.getRed()));
        }
    }

    private void goNextActivity() {
        doIntent(BindDepositCardActivity.class);
        // Finishing takes this step off the back stack once the deposit card screen is started.
        finish();
    }

    @Override
    public void showToastMsg(String msg) {
        // Presenter messages come through here, so the loading indicator started in next() is also
        // closed.
        super.showToastMsg(msg);
        dismissLoading();
    }

    /**
     * Reads the same cache path that saveFile wrote for this side, so the two methods must keep
     * matching file names; it also updates the side field.
     */
    private void uploadFile(int side){
        this.side=side;
        File f;
        if(side==0)
           f = new File(this.getCacheDir().getAbsolutePath() + "/image/front.png");
        else
            f = new File(this.getCacheDir().getAbsolutePath() + "/image/back.png");
        presenter.faceIdVerify(f,side);
    }
    /**
     * Side 0 maps to front.png and any other side to back.png, both in the image folder under the
     * cache directory.
     */
    private void saveFile(Bitmap bitmap,int side){
        String path;
        File file;
        if (side==0)
        {
            path = this.getCacheDir().getAbsolutePath() + "/image/front.png";
        }else{
            path = this.getCacheDir().getAbsolutePath() + "/image/back.png";
        }
        file=new File(path);
        if(ImageUtils.save(bitmap,file, Bitmap.CompressFormat.PNG,false))
        {
            // Saving the front only marks it ready and shows it, leaving the upload to next().
            // Saving the back shows it and sends it for verification at once, and uploadBack waits
            // for that result.
            if (side==0)
            {
                uploadFront=true;
                rlFront.setBackground(ImageUtils.bitmap2Drawable(bitmap));
                ivReFront.setImageResource(R.mipmap.toshoot);
            }else{
                rlBack.setBackground(ImageUtils.bitmap2Drawable(bitmap));
                ivReBack.setImageResource(R.mipmap.toshoot);
                uploadFile(1);
            }
        }else{
            // On a failed save neither flag changes, so next() keeps blocking until that side is
            // retaken.
            ToastUtils.shortToast(this,"保存图片失败,请重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            byte[] bis;
            if (requestCode == ID_CARD_SCAN) {
                // The side comes from the result extra, with 0 as the default, and not from the
                // side field.
                int side=data.getIntExtra("side",0);
                bis = data.getByteArrayExtra("idcardImg");
                bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                saveFile(bitmap,side);
            }else if (requestCode==ID_CARD_IN_HAND)
            {
                // The camera screen returns a file path, and the preview is decoded from that
                // file.
                inHandPath=data.getStringExtra("image_path");
                bitmap = BitmapFactory.decodeFile(inHandPath);
                ivReInHand.setImageBitmap(bitmap);
            }
        }else{
            // A hand-held shot that is not RESULT_OK clears the path and preview, so next() asks
            // for it again; a cancelled scan keeps any earlier image.
            if (requestCode==ID_CARD_IN_HAND) {
                inHandPath = null;
                ivReInHand.setImageBitmap(null);
            }
        }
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

    @PermissionsGranted({CAMERA_CODE,READ_CODE,WRITE_CODE})
    public void onPermissionsGranted(int code) {
        if (code==CAMERA_CODE)
        {
            requestPermissions(READ_CODE);
        }else if (code==READ_CODE){
            requestPermissions(WRITE_CODE);
        }else{
            showCamera();
        }
    }
    @PermissionsDenied({CAMERA_CODE,READ_CODE,WRITE_CODE})
    public void onPermissionsDenied(int code) {
        if (code==CAMERA_CODE)
            ToastUtils.shortToast(this,"请打开相机权限");
        else
            ToastUtils.shortToast(this,"请打开读写文件权限");
    }
}
