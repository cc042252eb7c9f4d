/*
 * Loads the further-info data for one card id and passes it to the integrity view. The presenter
 * wraps the attached view and its model helper in a ModelAndView, issues the completeUserInfo call
 * from HostService, and registers two callbacks: one for the FurtherInfoBean result and one for an
 * ApiException.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.UserInfoIntegrityContract;
import com.milalio.molikabao.entity.FurtherInfoBean;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class UserInfoIntegrityPresenter extends QuickPresenter implements UserInfoIntegrityContract.Presenter {
    @Inject
    public UserInfoIntegrityPresenter(ModelHelper helper) {
        // The ModelHelper is passed up to QuickPresenter, and the request below reads a helper
        // back through the inherited modelHelper().
        super(helper);
    }

    @Override
    public void getUserInfoIntegrity(String cardsId) {
        // The cardsId goes to completeUserInfo unchanged. On success the view gets the whole
        // FurtherInfoBean. Any ApiException shows only as a toast of its message.
        ModelAndView.create(view(UserInfoIntegrityContract.View.class), modelHelper())
                .request(service(HostService.class).completeUserInfo(cardsId), new ViewEvent<UserInfoIntegrityContract.View, FurtherInfoBean>() {
                    @Override
                    public void call(UserInfoIntegrityContract.View view, FurtherInfoBean furtherInfoBean) {
                        // Each callback gets the view as its first argument and acts on that
                        // instance, not on a stored field.
                        view.onGetInfoSuccess(furtherInfoBean);
                    }
                }, new ViewEvent<UserInfoIntegrityContract.View, ApiException>() {
                    @Override
                    public void call(UserInfoIntegrityContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
