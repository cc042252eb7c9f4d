/*
 * Declares a bank address search by card number and keyword, with a View callback that receives
 * the matching BankAddress list from the event package.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.event.BankAddress;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface BankCardAddressContract {

    interface Presenter{
        void getBankAddress(String cardNumber,String keyword);
    }

    interface View extends BaseView {
        void onSearchSuccess(List<BankAddress> bankAddressList);
    }
}
