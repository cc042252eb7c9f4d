/*
 * Declares two card actions keyed by a bank card id, delete and set as master, each with a
 * parameterless View success callback.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface BankCardContract {

    interface Presenter{
        void deleteCard(String bankCardId);
        void setCardMaster(String bankCardId);
    }

    interface View extends BaseView {
        void onDeleteSuccess();
        void onMasterSuccess();
    }
}
