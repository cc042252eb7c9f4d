/*
 * Drives the VIP purchase screen. getVipCombo loads the user's VIP list, the package
 * configurations and the discount configuration in one response, then splits them across three
 * view callbacks. buyVip submits a purchase and passes the BuyVip result on. Both requests go
 * through a ModelAndView built from the attached view and model helper, and an ApiException
 * failure shows its message as a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.VipContract;
import com.milalio.molikabao.entity.BuyVip;
import com.milalio.molikabao.entity.VipList;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class VipPresenter extends QuickPresenter implements VipContract.Presenter {
    @Inject
    public VipPresenter(ModelHelper helper) {
        super(helper);
    }

    @Override
    public void getVipCombo() {
        ModelAndView.create(view(VipContract.View.class), modelHelper())
                .request(service(HostService.class).getVipCombo(), new ViewEvent<VipContract.View, VipList>() {
                    @Override
                    public void call(VipContract.View view, VipList vipList) {
                        // A null VipList still arrives through the success callback, so the view
                        // gets a toast call in place of the three data callbacks.
                        if(vipList!=null){
                            // The three callbacks run in a fixed order: user VIP list, then
                            // package list, then discount config. A view that combines them
                            // therefore already has the first two when onDiscountConfig arrives.
                            view.onUserVipSuccess(vipList.getUserVipList());
                            view.onVipComboSuccess(vipList.getPackageConfigList());
                            view.onDiscountConfig(vipList.getPackageDiscountConfig());
                        }else{
                            view.showToastMsg("");
                        }
                    }
                }, new ViewEvent<VipContract.View, ApiException>() {
                    @Override
                    public void call(VipContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void buyVip(String vipId, String openLogId) {
        // vipId and openLogId are forwarded as given. The BuyVip result reaches the view unchanged,
        // and failures only toast the message.
        ModelAndView.create(view(VipContract.View.class), modelHelper())
                .request(service(HostService.class).buyVip(vipId, openLogId), new ViewEvent<VipContract.View, BuyVip>() {
                    @Override
                    public void call(VipContract.View view, BuyVip buyVip) {
                        view.onBuyVipSuccess(buyVip);
                    }
                }, new ViewEvent<VipContract.View, ApiException>() {
                    @Override
                    public void call(VipContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
