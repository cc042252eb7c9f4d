/*
 * Declares a bank card list request selected by an int type, with a View callback that receives
 * the BankCard list.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BankCard;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface BankCardListContract {
    interface Presenter{
        void getBankList(int type);
    }

    interface View extends BaseView{
        void onBankSuccess(List<BankCard> bankCards);
    }
}
