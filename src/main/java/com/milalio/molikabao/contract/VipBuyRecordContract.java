/*
 * Declares a paged VIP purchase record query and a VIP cost request; records reach the View as
 * VipCostRecord's nested RecordsBean list, and the cost as a VipCost.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.VipCost;
import com.milalio.molikabao.entity.VipCostRecord;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface VipBuyRecordContract {

    interface Presenter{
        void getCostRecord(int page,int pageSize);
        void getVipCost();
    }

    interface View extends BaseView {
        void recordSuccess(List<VipCostRecord.RecordsBean> recordsList);
        void vipCostSuccess(VipCost vipCost);
    }
}
