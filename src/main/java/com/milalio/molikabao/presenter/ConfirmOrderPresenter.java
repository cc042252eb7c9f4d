/*
 * Pays for an order by credit card in two requests. sendSmsCode asks the server to send a
 * verification SMS for the card. creditCardPay then submits the same card details together with
 * the code the user received. Both steps report to ConfirmOrderContract.View, and an ApiException
 * from either one goes to onPayFail with its message, so that callback alone does not tell the
 * view which step failed.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.ConfirmOrderContract;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class ConfirmOrderPresenter extends QuickPresenter implements ConfirmOrderContract.Presenter {
    @Inject
    public ConfirmOrderPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * The card details sent here must be the same ones later passed to creditCardPay, because the
     * code belongs to that card and order.
     */
    @Override
    public void sendSmsCode(String orderNo, String cardsId, String cvn2, String validDate) {
        ModelAndView.create(view(ConfirmOrderContract.View.class), modelHelper())
                .request(service(HostService.class).creditCardPaySms( orderNo,  cardsId,  cvn2,  validDate),new ViewEvent<ConfirmOrderContract.View, String>(){
                    // The String body of the response is ignored; reaching this callback is the
                    // only signal that the SMS was requested.
                    @Override
                    public void call(ConfirmOrderContract.View view, String s) {
                        view.onSmsSuccess();
                    }
                },new ViewEvent<ConfirmOrderContract.View, ApiException>(){
                    @Override
                    public void call(ConfirmOrderContract.View view, ApiException e) {
                        view.onPayFail(e.getMessage());
                    }
                });
    }
    /**
     * The smsCode comes from the earlier sendSmsCode step. It is passed on without any check.
     */
    @Override
    public void creditCardPay(String orderNo, String cardsId, String cvn2, String validDate, String smsCode) {
        ModelAndView.create(view(ConfirmOrderContract.View.class), modelHelper())
                .request(service(HostService.class).creditCardPay( orderNo,  cardsId,  cvn2,  validDate,  smsCode),new ViewEvent<ConfirmOrderContract.View, String>(){
                    // The returned String is discarded, so onPaySuccess carries no payment data to
                    // the view.
                    @Override
                    public void call(ConfirmOrderContract.View view, String s) {
                        view.onPaySuccess();
                    }
                },new ViewEvent<ConfirmOrderContract.View, ApiException>(){
                    @Override
                    public void call(ConfirmOrderContract.View view, ApiException e) {
                        view.onPayFail(e.getMessage());
                    }
                });
    }
}
