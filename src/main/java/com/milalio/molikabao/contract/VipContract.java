/*
 * Declares VIP combo listing and purchase by combo id and open log id. The View has callbacks for
 * the combo list and the BuyVip result, and also receives a UserVip list and a discount config
 * string.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BuyVip;
import com.milalio.molikabao.entity.UserVip;
import com.milalio.molikabao.entity.VipCombo;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface VipContract {

    interface Presenter{
        void getVipCombo();
        void buyVip(String comboId, String openLogId);
    }

    interface View extends BaseView {
        void onBuyVipSuccess(BuyVip buyVip);
        void onVipComboSuccess(List<VipCombo> vipCombos);
        void onUserVipSuccess(List<UserVip> userVips);
        void onDiscountConfig(String config);
    }
}
