/*
 * Presenter for the bank card screen. Each method sends one HostService request through
 * ModelAndView, using the BankCardContract.View returned by view() and the shared ModelHelper,
 * then reports back to that view. A success callback only tells the view which action finished and
 * ignores the returned string. A failure shows the ApiException message as a toast. The two
 * actions share no state, so they can be called in any order.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BankCardContract;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class BankCardPresenter extends QuickPresenter implements BankCardContract.Presenter {

    @Inject
    public BankCardPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void deleteCard(String id) {
        // Deletes the card with the given id. The response string is discarded, so onDeleteSuccess
        // alone signals the result.
        ModelAndView.create(view(BankCardContract.View.class), modelHelper()).
                request(service(HostService.class).deleteCard(id), new ViewEvent<BankCardContract.View, String>() {
                    @Override
                    public void call(BankCardContract.View view, String s) {
                        view.onDeleteSuccess();
                    }
                }, new ViewEvent<BankCardContract.View, ApiException>() {
                    @Override
                    public void call(BankCardContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void setCardMaster(String accountId) {
        // Sets the given account as the master card. As with deletion, only the choice of callback
        // carries the outcome.
        ModelAndView.create(view(BankCardContract.View.class), modelHelper()).
                request(service(HostService.class).setCardMaster(accountId), new ViewEvent<BankCardContract.View, String>() {
                    @Override
                    public void call(BankCardContract.View view, String s) {
                        view.onMasterSuccess();
                    }
                }, new ViewEvent<BankCardContract.View, ApiException>() {
                    @Override
                    public void call(BankCardContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
