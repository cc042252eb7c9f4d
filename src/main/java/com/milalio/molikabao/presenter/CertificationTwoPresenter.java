/*
 * Binds a bank card for certification. bindCard puts the card details into a map, adds the card
 * photo as a file part, signs the map, and posts the multipart form through HostService.bindCard.
 * On success the CertificationTwoContract.View returned by view() gets the returned BindCard. On
 * an ApiException it shows the message as a toast. The private sign step works the same way as the
 * one in CertificationOnePresenter, and the presenter keeps no state between calls.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.CertificationTwoContract;
import com.milalio.molikabao.entity.BindCard;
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

/**
 * description：银行卡认证presenter
 */
public class CertificationTwoPresenter extends QuickPresenter implements CertificationTwoContract.Presenter {

    @Inject
    public CertificationTwoPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void bindCard(String imagePath, String bankCardNo, String branchBankName, String branchBankNo, String cardPhone, String bankName) {
        // The file at imagePath is sent as bank_card_file with a fixed file name, whatever its
        // real name is.
        File bankCardImg = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        Map<String, String> params = new HashMap<>();
        params.put("bank_cards_no", bankCardNo);
        params.put("card_branch_bank_name", branchBankName);
        params.put("card_branch_bank_no", branchBankNo);
        params.put("card_mobile", cardPhone);
        params.put("card_bank_name", bankName);
        // The photo part is added first, so it comes before every text part in the built form.
        builder.addFormDataPart("bank_card_file", "bankCardFile.png", RequestBody.create(MediaType.parse("image/*"), bankCardImg));
        builder.setType(MultipartBody.FORM);
        // sign adds the public params and the signature to params and writes them all as parts. It
        // must therefore run after every field is put and before builder.build().
        sign(builder, params);
        ModelAndView.create(view(CertificationTwoContract.View.class), modelHelper()).
                request(service(HostService.class).bindCard(builder.build()), new ViewEvent<CertificationTwoContract.View, BindCard>() {
                    @Override
                    public void call(CertificationTwoContract.View view, BindCard bindCard) {
                        view.bindCardSuccess(bindCard);
                    }
                }, new ViewEvent<CertificationTwoContract.View, ApiException>() {
                    @Override
                    public void call(CertificationTwoContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }

    // Adds the public params and an MD5 signature, then writes every param as a form part.
    private void sign(MultipartBody.Builder builder, Map<String, String> params) {
        String client_id = "YOUR_CLIENT_ID";
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        requestInterceptor.initParam();
        // On a key clash, the public param overwrites the card field of the same name.
        params.putAll(requestInterceptor.getPublicParams());
        StringBuilder sb = requestInterceptor.getParamStr(params);
        // The signature covers the client id plus the param string, which is built before
        // "signature" is put into the map.
        String signStr = client_id + sb.toString();
        String signature = RequestInterceptor.doMD5(signStr);
        params.put("signature", signature);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
    }
}
