/*
 * Declares the first certification step: fetching insurance info, checking an identity image, and
 * uploading the identity data. The View has a callback for each result and a separate callback for
 * a failed image check.
 */
package com.milalio.molikabao.contract;

import android.content.Context;

import com.milalio.molikabao.entity.FaceIdVerify;
import com.milalio.molikabao.entity.InsuranceMsgBean;
import com.milalio.molikabao.entity.RealNameCertify;

import java.io.File;

import me.melrenor.quickcore.mvp.BaseView;

public interface CertificationOneContract {
    interface Presenter{
        void getInsuranceMsg();
        /**
         * This overload takes a FaceIdVerify result along with the photo path and identity fields.
         */
        void uploadFace(Context context,FaceIdVerify faceIdVerify,String imagePath, String truename, String idCardNo, String isApplyInsurance);
        /**
         * This second overload takes no Context or FaceIdVerify. It passes the identity, contact
         * and bank card fields as separate strings, plus front and back image files.
         */
        void uploadFace(String name,String cardNo,String photoUrl,String photoBackUrl,String profession,String address,String eMail,String bankName,
                        String shortName,String bankBranch,String bankCardNo,File imgFront,File imgBack);
        /**
         * The int side has a counterpart in onFaceError, so a failure can be reported for each
         * side.
         */
        void faceIdVerify(File image,int side);
    }

    interface View extends BaseView{
        void onGetInsuranceMsgSuccess(InsuranceMsgBean insuranceMsg);
        void onVerifySuccess(RealNameCertify realNameCertify);
        void onFaceIdSuccess(FaceIdVerify faceIdVerify);
        void onFaceError(String error,int side);
    }
}
