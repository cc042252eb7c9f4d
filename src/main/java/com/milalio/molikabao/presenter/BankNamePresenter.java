/*
 * Loads the list of bank names from HostService and passes it to the BankNameContract.View
 * returned by view(). The request runs through ModelAndView with the shared ModelHelper. On
 * success the view receives the list; on an ApiException it shows the exception message as a toast
 * instead.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BankNameContract;
import com.milalio.molikabao.entity.BankName;
import com.milalio.molikabao.net.HostService;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class BankNamePresenter extends QuickPresenter implements BankNameContract.Presenter {

    @Inject
    public BankNamePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void getBankName() {
        // The view is looked up on each call, and the list is forwarded as received, with no
        // sorting or filtering here.
        ModelAndView.create(view(BankNameContract.View.class), modelHelper()).
                request(service(HostService.class).getBankName(), new ViewEvent<BankNameContract.View, List<BankName>>() {
                    @Override
                    public void call(BankNameContract.View view, List<BankName> list) {
                        view.onBankNameSuccess(list);
                    }
                }, new ViewEvent<BankNameContract.View, ApiException>() {
                    @Override
                    public void call(BankNameContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
