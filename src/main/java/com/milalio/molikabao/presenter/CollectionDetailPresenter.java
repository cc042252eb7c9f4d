/*
 * Fetches the detail of one order by id from HostService.getOrderDetail. The resulting
 * BalanceAccountBean goes to the CollectionDetailContract.View returned by view(). The request
 * runs through ModelAndView with the shared ModelHelper. Any ApiException is shown as a toast, and
 * in that case the detail callback is not called.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.CollectionDetailContract;
import com.milalio.molikabao.entity.BalanceAccountBean;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class CollectionDetailPresenter extends QuickPresenter implements CollectionDetailContract.Presenter {

    @Inject
    public CollectionDetailPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void getDetail(String orderId) {
        // orderId goes to the service as given; it is not checked for null or empty here.
        ModelAndView.create(view(CollectionDetailContract.View.class), modelHelper()).
                request(service(HostService.class).getOrderDetail(orderId), new ViewEvent<CollectionDetailContract.View, BalanceAccountBean>() {
                    @Override
                    public void call(CollectionDetailContract.View view, BalanceAccountBean balanceAccountBean) {
                        view.onDetailSuccess(balanceAccountBean);
                    }
                }, new ViewEvent<CollectionDetailContract.View, ApiException>() {
                    @Override
                    public void call(CollectionDetailContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
