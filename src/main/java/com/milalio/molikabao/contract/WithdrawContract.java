/*
 * Declares withdrawing an amount string to a card, tagged with an open log id, with one
 * parameterless success callback.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface WithdrawContract {

    interface Presenter{
        void withdraw(String amount,String cardId,String openLogId);
    }

    interface View extends BaseView {
        void onWithdrawSuccess();
    }
}
