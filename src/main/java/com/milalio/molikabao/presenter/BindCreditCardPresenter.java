/*
 * Binds a credit card by sending its number and the phone number to HostService, then reports to
 * the BindCreditCardContract.View returned by view(). On success the view gets the BindCard the
 * server returned. On an ApiException it shows the exception message as a toast. The request goes
 * through ModelAndView with the shared ModelHelper, and the presenter keeps no state of its own
 * between calls.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BindCreditCardContract;
import com.milalio.molikabao.entity.BindCard;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class BindCreditCardPresenter extends QuickPresenter implements BindCreditCardContract.Presenter {

    @Inject
    public BindCreditCardPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void bindCreditCard(String bankCardNo, String mobilePhone) {
        // Both arguments go to the service as given; the card and phone number are not checked
        // here.
        ModelAndView.create(view(BindCreditCardContract.View.class), modelHelper()).
                request(service(HostService.class).bindCreditCard(bankCardNo, mobilePhone), new ViewEvent<BindCreditCardContract.View, BindCard>() {
                    @Override
                    public void call(BindCreditCardContract.View view, BindCard bindCard) {
                        view.bindCardSuccess(bindCard);
                    }
                }, new ViewEvent<BindCreditCardContract.View, ApiException>() {
                    @Override
                    public void call(BindCreditCardContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
