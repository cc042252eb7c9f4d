/*
 * Sends a phone and password login request through HostService and routes the outcome to the login
 * view. A UserInfo result reaches loginSuccess and then registers the phone with JPush, while an
 * ApiException shows its message as a toast.
 */
package com.milalio.molikabao.presenter;

import cn.jpush.android.api.JPushInterface;

import com.milalio.molikabao.contract.LoginContract;
import com.milalio.molikabao.entity.db.UserInfo;
import com.milalio.molikabao.net.HostService;
import com.milalio.molikabao.util.AppUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class LoginPresenter extends QuickPresenter implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void login(final String phone,String password) {
        ModelAndView.create(view(LoginContract.View.class),modelHelper())
                .request(service(HostService.class).login(phone,password),
                        new ViewEvent<LoginContract.View,UserInfo>() {
                            @Override
                            public void call(LoginContract.View view,UserInfo info) {
                                // The view is told first, so the push setup below runs only after
                                // loginSuccess returns. Both JPush calls pass 0 as their int
                                // argument and the raw phone string as the value.
                                view.loginSuccess(info);
                                // 设置别名和号码，用于推送
                                JPushInterface.setAlias(AppUtils.getAppContext(), 0, phone);
                                JPushInterface.setMobileNumber(AppUtils.getAppContext(),0,phone);
                            }
                }, new ViewEvent<LoginContract.View, ApiException>() {
                            @Override
                            public void call(LoginContract.View view,ApiException e) {
                                // Only the exception message is shown; nothing is retried, and the
                                // JPush setup is skipped on this path.
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
