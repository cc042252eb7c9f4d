/*
 * Drives the first identity certification step with three requests. faceIdVerify uploads one ID
 * image to HostService.uploadFace and reports either the parsed FaceIdVerify or an error tagged
 * with the caller's side value. uploadFace then combines that FaceIdVerify, the user's name and ID
 * number, and three images into a signed multipart form for idVerify. getInsuranceMsg loads
 * insurance info on its own. The view field serves only the raw Retrofit callbacks; the other
 * requests go through ModelAndView.
 */
package com.milalio.molikabao.presenter;

import android.content.Context;

import com.milalio.molikabao.contract.CertificationOneContract;
import com.milalio.molikabao.entity.FaceIdVerify;
import com.milalio.molikabao.entity.InsuranceMsgBean;
import com.milalio.molikabao.entity.RealNameCertify;
import com.milalio.molikabao.net.HostService;
import com.milalio.molikabao.net.RequestInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificationOnePresenter extends QuickPresenter implements CertificationOneContract.Presenter {

    /**
     * Set by each faceIdVerify call and read in its callbacks; both callbacks skip the view when
     * it is null.
     */
    private CertificationOneContract.View view;

    @Inject
    public CertificationOnePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void faceIdVerify(File file, final int side) {
        view = view(CertificationOneContract.View.class);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "", RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody api_key = RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_KEY");
        RequestBody legality = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody api_secret = RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_SECRET");
        // Uses Retrofit enqueue directly instead of ModelAndView, so failures are handled here
        // rather than arriving as ApiException.
        service(HostService.class).uploadFace(api_key, api_secret, legality, body).enqueue(new Callback<FaceIdVerify>() {

            @Override
            public void onResponse(Call<FaceIdVerify> call, Response<FaceIdVerify> response) {
                if (view != null) {
                    // A non-success HTTP status and a network failure both call onFaceError with
                    // the same message and the caller's side value, so the view cannot tell them
                    // apart.
                    if (response.isSuccessful()) {
                        view.onFaceIdSuccess(response.body());
                    } else {
                        view.onFaceError("图片验证失败", side);
                    }
                }
            }

            @Override
            public void onFailure(Call<FaceIdVerify> call, Throwable t) {
                if (view != null) {
                    view.onFaceError("图片验证失败", side);
                }
            }
        });
    }

    @Override
    public void uploadFace(Context context, FaceIdVerify faceIdVerify, String imagePath, String truename, String idCardNo, String isApplyInsurance) {
        // The front and back images are read from fixed paths in the cache directory,
        // image/front.png and image/back.png. Those files must exist there before this call; only
        // the hand-held photo comes from imagePath.
        File frontImg = new File(context.getCacheDir().getAbsolutePath() + "/image/front.png");
        File backImg = new File(context.getCacheDir().getAbsolutePath() + "/image/back.png");
        File handCardImg = new File(imagePath);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Name, ID number, address and validity come from faceIdVerify, and five params come from
        // its legality section.
        FaceIdVerify.LegalityBean legalityBean = faceIdVerify.getLegality();
        Map<String, String> params = new HashMap<String, String>();
        params.put("true_name", truename);
        params.put("idcard_no", idCardNo);
        params.put("idcard_name", faceIdVerify.getName());
        params.put("idcard_number", faceIdVerify.getId_card_number());
        params.put("idcard_address", faceIdVerify.getAddress());
        // Concatenating with "" turns the validity into a string; a null value becomes the text
        // "null".
        params.put("idcard_validity", faceIdVerify.getValid_date() + "");
        params.put("ID_Photo", legalityBean.getIDPhoto());
        params.put("Temporary_ID_Photo", legalityBean.getTemporaryIDPhoto());
        params.put("Photocopy", legalityBean.getPhotocopy());
        params.put("isApplyInsurance", isApplyInsurance);
        params.put("Screen", legalityBean.getScreen());
        params.put("Edited", legalityBean.getEdited());

        // The three file parts are added before sign, so they come first in the form. sign then
        // appends every text param, including the signature.
        builder.addFormDataPart("_file_idcard_front", "front.png", RequestBody.create(MediaType.parse("image/*"), frontImg));
        builder.addFormDataPart("_file_idcard_back", "back.png", RequestBody.create(MediaType.parse("image/*"), backImg));
        builder.addFormDataPart("_file_hand_idcard", "idCardInHand.png", RequestBody.create(MediaType.parse("image/*"), handCardImg));
        builder.setType(MultipartBody.FORM);
        // sign changes params, so it must run after all params are put and before builder.build().
        sign(builder, params);
        ModelAndView.create(view(CertificationOneContract.View.class), modelHelper()).
                request(service(HostService.class).idVerify(builder.build()), new ViewEvent<CertificationOneContract.View, RealNameCertify>() {
                    @Override
                    public void call(CertificationOneContract.View view, RealNameCertify realNameCertify) {
                        view.onVerifySuccess(realNameCertify);
                    }
                }, new ViewEvent<CertificationOneContract.View, ApiException>() {
                    @Override
                    public void call(CertificationOneContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void getInsuranceMsg() {
        ModelAndView.create(view(CertificationOneContract.View.class), modelHelper()).
                request(service(HostService.class).getInsuranceMsg(), new ViewEvent<CertificationOneContract.View, InsuranceMsgBean>() {
                    @Override
                    public void call(CertificationOneContract.View view, InsuranceMsgBean insuranceMsgBean) {
                        view.onGetInsuranceMsgSuccess(insuranceMsgBean);
                    }
                }, new ViewEvent<CertificationOneContract.View, ApiException>() {
                    @Override
                    public void call(CertificationOneContract.View view, ApiException e) {
                        // On failure the view still gets onGetInsuranceMsgSuccess, but with null
                        // and no toast, so the view must handle a null bean.
                        view.onGetInsuranceMsgSuccess(null);
                    }
                });
    }

    @Override
    public void uploadFace(String imagePath, String truename, String idCardNo, String isApplyInsurance, String validDate, String ID_Photo, String prepared,
                           String Temporary_ID_Photo, String photocopy, String Screen, String Edited, File frontImgFile, File backImgFile) {

    }

    // Adds the public params and an MD5 signature, then writes every param as a form part.
    private void sign(MultipartBody.Builder builder, Map<String, String> params) {
        String client_id = "YOUR_CLIENT_ID";
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        requestInterceptor.initParam();
        // Public params are merged into the caller's map; on a key clash the public value replaces
        // the caller's.
        params.putAll(requestInterceptor.getPublicParams());
        StringBuilder sb = requestInterceptor.getParamStr(params);
        // The signed text is the client id followed by the param string. That string is built
        // before "signature" is put into the map, so the signature never covers itself.
        String signStr = client_id + sb.toString();
        String signature = RequestInterceptor.doMD5(signStr);
        params.put("signature", signature);
        // HashMap has no fixed iteration order, so the order of the text parts is not defined.
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
    }
}
