/*
 * Loads VIP cost data and the paged purchase-record list for the VIP purchase-record view. Both
 * methods take the same path: they wrap the attached view and model helper in a ModelAndView,
 * issue one HostService call, and send the result to a view callback on success. On failure they
 * show the ApiException message as a toast. Neither method uses the other's result.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.VipBuyRecordContract;
import com.milalio.molikabao.entity.VipCost;
import com.milalio.molikabao.entity.VipCostRecord;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class VipBuyRecordPresenter extends QuickPresenter implements VipBuyRecordContract.Presenter {
    @Inject
    public VipBuyRecordPresenter(ModelHelper helper) {
        super(helper);
    }

    @Override
    public void getVipCost() {
        ModelAndView.create(view(VipBuyRecordContract.View.class), modelHelper())
                .request(service(HostService.class).vipCost(), new ViewEvent<VipBuyRecordContract.View, VipCost>() {
                    @Override
                    public void call(VipBuyRecordContract.View view, VipCost vipCost) {
                        // The VipCost object is handed to the view whole.
                        view.vipCostSuccess(vipCost);
                    }
                }, new ViewEvent<VipBuyRecordContract.View, ApiException>() {
                    @Override
                    public void call(VipBuyRecordContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void getCostRecord(int index, int size) {
        ModelAndView.create(view(VipBuyRecordContract.View.class), modelHelper())
                .request(service(HostService.class).getVipRecord(index, size), new ViewEvent<VipBuyRecordContract.View, VipCostRecord>() {
                    @Override
                    public void call(VipBuyRecordContract.View view, VipCostRecord vipCostRecord) {
                        // Only the record list from VipCostRecord reaches the view, and any other
                        // fields of the response stop here.
                        view.recordSuccess(vipCostRecord.getRecords());
                    }
                }, new ViewEvent<VipBuyRecordContract.View, ApiException>() {
                    @Override
                    public void call(VipBuyRecordContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
