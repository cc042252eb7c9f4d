/*
 * Handles password recovery by phone. sendVerificationCode requests a code for the number, and
 * findPassword then submits the phone number, that code and the new password. Both methods report
 * to FindPasswordContract.View, and an error from either one shows the server message as a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.FindPasswordContract;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class FindPasswordPresenter extends QuickPresenter implements FindPasswordContract.Presenter {
    @Inject
    public FindPasswordPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * The new password is not checked here; any length or format rule must be applied before this
     * call or on the server.
     */
    @Override
    public void findPassword(String mobile, String pwd_new, String code) {
        // The argument order differs from this method's signature: HostService.findPassword
        // receives mobile, code, then pwd_new. Swapping them here would send the code as the
        // password.
        ModelAndView.create(view(FindPasswordContract.View.class), modelHelper())
                .request(service(HostService.class).findPassword( mobile,  code,  pwd_new),new ViewEvent<FindPasswordContract.View, String>(){
                    @Override
                    public void call(FindPasswordContract.View view, String s) {
                        view.onFindPasswordSuccess();
                    }
                },new ViewEvent<FindPasswordContract.View, ApiException>(){
                    @Override
                    public void call(FindPasswordContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
    /**
     * Passes the fixed value 2 as the second argument to HostService.sendVerificationCode.
     */
    @Override
    public void sendVerificationCode(String phone) {
        ModelAndView.create(view(FindPasswordContract.View.class), modelHelper())
                .request(service(HostService.class).sendVerificationCode(phone,2),new ViewEvent<FindPasswordContract.View, Void>(){
                    // The response type is Void, so the only information is that the request
                    // succeeded.
                    @Override
                    public void call(FindPasswordContract.View view, Void aVoid) {
                        view.onVerificationCodeSuccess();
                    }
                },new ViewEvent<FindPasswordContract.View, ApiException>(){
                    @Override
                    public void call(FindPasswordContract.View view, ApiException e) {
                         view.showToastMsg(e.getMessage());
                    }
                });
    }
}
