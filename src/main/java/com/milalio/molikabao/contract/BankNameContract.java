/*
 * Declares a parameterless request for bank names, with a View callback that receives them as a
 * BankName list.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BankName;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface BankNameContract {
    interface Presenter{
        void getBankName();
    }

    interface View extends BaseView{
        void onBankNameSuccess(List<BankName> bankNames);
    }
}
