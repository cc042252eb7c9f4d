/*
 * Uploads extra card and identity data as a signed multipart form, and fetches insurance
 * information. updateUserData puts text fields into a map and image files into a multipart
 * builder. sign then adds the public params from RequestInterceptor, computes an MD5 signature
 * over the secret plus the param string, and writes every param into the builder as a form part.
 * getInsuranceMsg reports both success and failure through onGetInsuranceMsgSuccess.
 */
package com.milalio.molikabao.presenter;

import android.text.TextUtils;

import com.milalio.molikabao.contract.FurtherInfoContract;
import com.milalio.molikabao.entity.FurtherRequestBean;
import com.milalio.molikabao.entity.InsuranceMsgBean;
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

public class FurtherInfoPresenter extends QuickPresenter implements FurtherInfoContract.Presenter {
    @Inject
    public FurtherInfoPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * bank_cards_id, cread_cards_id, type and isApplyInsurance are always put, even when they are
     * null or empty. The five card details and the three image paths are included only when
     * TextUtils.isEmpty is false, so a blank value is left out instead of being sent as an empty
     * field.
     */
    @Override
    public void updateUserData(String bank_cards_id, String cread_cards_id, String type, String bank_card_file, String bank_card_f_file, String hands_id_cards_file, String cvn2, String term_of_validity, String quota, String statement_date, String repayment_date,String isApplyInsurance) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        Map<String, String> params = new HashMap<>();
        params.put("bank_cards_id", bank_cards_id);
        params.put("cread_cards_id", cread_cards_id);
        params.put("type", type);
        if (!TextUtils.isEmpty(cvn2)) params.put("cvn2", cvn2);
        if (!TextUtils.isEmpty(term_of_validity)) params.put("term_of_validity", term_of_validity);
        if (!TextUtils.isEmpty(quota)) params.put("quota", quota);
        if (!TextUtils.isEmpty(statement_date)) params.put("statement_date", statement_date);
        if (!TextUtils.isEmpty(repayment_date)) params.put("repayment_date", repayment_date);
        if (!TextUtils.isEmpty(bank_card_file)) builder.addFormDataPart("bank_card_file", "bank_card_front.png", RequestBody.create(MediaType.parse("image/*"), new File(bank_card_file)));
        if (!TextUtils.isEmpty(bank_card_f_file)) builder.addFormDataPart("bank_card_f_file", "bank_card_back.png", RequestBody.create(MediaType.parse("image/*"), new File(bank_card_f_file)));
        if (!TextUtils.isEmpty(hands_id_cards_file)) builder.addFormDataPart("hands_id_cards_file", "hand_id_card.png", RequestBody.create(MediaType.parse("image/*"), new File(hands_id_cards_file)));
        params.put("isApplyInsurance",isApplyInsurance);
        // Sets the body type to multipart/form-data; without this, OkHttp's builder uses
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        // sign has to run last among the field steps. It writes params into the builder, so a
        // field put into params after this call would be neither signed nor sent.
        sign(builder,params);

        // The form is built only here, after every part has been added; the response arrives as a
        // FurtherRequestBean.
        ModelAndView.create(view(FurtherInfoContract.View.class), modelHelper())
                .request(service(HostService.class).updateUserDate(builder.build()),new ViewEvent<FurtherInfoContract.View, FurtherRequestBean>(){
                    @Override
                    public void call(FurtherInfoContract.View view, FurtherRequestBean furtherRequestBean) {
                        view.onFurtherInfoSuccess(furtherRequestBean);
                    }
                },new ViewEvent<FurtherInfoContract.View, ApiException>(){
                    @Override
                    public void call(FurtherInfoContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
    @Override
    public void getInsuranceMsg() {
        ModelAndView.create(view(FurtherInfoContract.View.class), modelHelper())
                .request(service(HostService.class).getInsuranceMsg(),new ViewEvent<FurtherInfoContract.View, InsuranceMsgBean>(){
                    @Override
                    public void call(FurtherInfoContract.View view, InsuranceMsgBean insuranceMsgBean) {
                        view.onGetInsuranceMsgSuccess(insuranceMsgBean);
                    }
                },new ViewEvent<FurtherInfoContract.View, ApiException>(){
                    // On failure the view still gets onGetInsuranceMsgSuccess, with null, so a
                    // null argument is how the view learns that the request failed.
                    @Override
                    public void call(FurtherInfoContract.View view, ApiException e) {
                        view.onGetInsuranceMsgSuccess(null);
                    }
                });
    }

    // Adds the public params and an MD5 signature over secret + params, then writes all params as form parts
    private void sign(MultipartBody.Builder builder,Map<String, String> params){
        // A new RequestInterceptor is created for each call, and initParam is called on it before
        // its public params are read.
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        requestInterceptor.initParam();
        // putAll replaces any field from updateUserData that has the same name as a public param,
        // so the public value is the one both signed and sent.
        params.putAll(requestInterceptor.getPublicParams());
        // The signature input is the secret followed by the param string that getParamStr builds
        // from params, including the public params.
        String sign = RequestInterceptor.doMD5("YOUR_APP_SECRET" + requestInterceptor.getParamStr(params).toString());
        // The signature is added after it is computed, so it is not part of its own input but is
        // sent alongside the other fields.
        params.put("signature",sign);
        // HashMap iteration order is not defined, so the order of the text parts in the body can
        // vary. The signature does not depend on it, because it comes from getParamStr.
        for(String key:params.keySet()){
            builder.addFormDataPart(key,params.get(key));
        }
    }
}
