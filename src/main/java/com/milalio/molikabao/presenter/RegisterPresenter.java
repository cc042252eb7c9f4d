/*
 * Drives the registration screen in two calls. sendVerificationCode asks HostService to send a
 * code to a phone, and register submits the phone, that code and a password. Both requests return
 * no data, so their success handlers only signal the view, and both failure handlers show the
 * ApiException message as a toast. Nothing here links the two calls, so their order is left to the
 * caller.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.RegisterContract;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class RegisterPresenter extends QuickPresenter implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void sendVerificationCode(String phone) {
        // The second argument to sendVerificationCode is fixed at 1 for every request made from
        // this presenter; callers cannot change it.
        ModelAndView.create(view(RegisterContract.View.class),modelHelper())
                .request(service(HostService.class).sendVerificationCode(phone,1),
                        new ViewEvent<RegisterContract.View,Void>() {
                            @Override
                            public void call(RegisterContract.View view,Void result) {
                                view.onVerificationSuccess();
                            }
                        }, new ViewEvent<RegisterContract.View, ApiException>() {
                            @Override
                            public void call(RegisterContract.View view,ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
        });
    }

    @Override
    public void register(String phone,String verificationCode,String password) {
        // phone, verificationCode and password are forwarded as given, with no trimming or checks
        // in this presenter.
        ModelAndView.create(view(RegisterContract.View.class),modelHelper())
                .request(service(HostService.class).register(phone,verificationCode,password),
                        new ViewEvent<RegisterContract.View, Void>() {
                            @Override
                            public void call(RegisterContract.View view,Void result) {
                                // No UserInfo or other data is passed on; the view learns only
                                // that registration succeeded.
                                view.onRegisterSuccess();
                            }
                        }, new ViewEvent<RegisterContract.View, ApiException>() {
                            @Override
                            public void call(RegisterContract.View view,ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }

}
