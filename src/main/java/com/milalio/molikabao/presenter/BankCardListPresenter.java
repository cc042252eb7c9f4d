/*
 * Loads one kind of the user's bank cards from the host service and passes the result to the bound
 * list view. The request is tied to the current view and the model helper. Success goes to the
 * view's card callback, and failure goes to a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BankCardListContract;
import com.milalio.molikabao.entity.BankCard;
import com.milalio.molikabao.net.HostService;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class BankCardListPresenter extends QuickPresenter implements BankCardListContract.Presenter {

    /**
     * Injectable, so the dependency graph can build the presenter from a ModelHelper; the parent
     * keeps it and returns it from modelHelper().
     */
    @Inject
    public BankCardListPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * type 1 lists the credit cards, 2 the deposit cards.
     */
    @Override
    public void getBankList(int type) {
        // The type goes to the service unchanged, so values other than 1 and 2 reach the server as
        // given.
        ModelAndView.create(view(BankCardListContract.View.class), modelHelper())
                .request(service(HostService.class).getBankList(type),
                        new ViewEvent<BankCardListContract.View, List<BankCard>>() {
                            @Override
                            public void call(BankCardListContract.View view, List<BankCard> list) {
                                // The list goes straight to the view and the presenter keeps no
                                // copy of it.
                                view.onBankSuccess(list);
                            }
                        }, new ViewEvent<BankCardListContract.View, ApiException>() {
                            @Override
                            public void call(BankCardListContract.View view, ApiException e) {
                                // A failure shows only as the exception's message in a toast; the
                                // view gets no separate error callback.
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
