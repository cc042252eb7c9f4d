/*
 * Fetches the user's main VIP record and reports it to the user-information view. getUserMainVip
 * takes no input. It wraps the attached view and the model helper in a ModelAndView, then
 * registers a success callback for the UserVip result and a failure callback for ApiException.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.UserInformationContract;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class UserInformationPresenter extends QuickPresenter implements UserInformationContract.Presenter {
    @Inject
    public UserInformationPresenter(ModelHelper helper) {
        super(helper);
    }

    @Override
    public void getUserMainVip() {
        ModelAndView.create(view(UserInformationContract.View.class), modelHelper())
                .request(service(HostService.class).getUserMainVip(), new ViewEvent<UserInformationContract.View, UserVip>() {
                    @Override
                    public void call(UserInformationContract.View view, UserVip userVip) {
                        // The UserVip reaches the view unchanged, and nothing is checked or
                        // transformed here.
                        view.onMainVipSuccess(userVip);
                    }
                }, new ViewEvent<UserInformationContract.View, ApiException>() {
                    @Override
                    public void call(UserInformationContract.View view, ApiException e) {
                        // A failure is reduced to a toast of the exception message, and the view
                        // gets no separate error callback.
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
