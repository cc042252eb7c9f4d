/*
 * Submits a withdrawal and reports only whether it went through. The amount, card id and open-log
 * id are passed to HostService.withdraw as strings. The request runs through a ModelAndView over
 * the attached view and model helper, and an ApiException failure appears as a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.WithdrawContract;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class WithdrawPresenter extends QuickPresenter implements WithdrawContract.Presenter {
    @Inject
    public WithdrawPresenter(ModelHelper helper) {
        super(helper);
    }

    @Override
    public void withdraw(String amount, String cardId, String openLogId) {
        ModelAndView.create(view(WithdrawContract.View.class), modelHelper())
                .request(service(HostService.class).withdraw(amount, cardId, openLogId), new ViewEvent<WithdrawContract.View, String>() {
                    @Override
                    public void call(WithdrawContract.View view, String s) {
                        // The String body s is ignored, so the view only learns that the call
                        // succeeded.
                        view.onWithdrawSuccess();
                    }
                }, new ViewEvent<WithdrawContract.View, ApiException>() {
                    @Override
                    public void call(WithdrawContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
