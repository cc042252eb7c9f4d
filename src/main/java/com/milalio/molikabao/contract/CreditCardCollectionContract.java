/*
 * Declares the card collection flow: reading the user's rate and creating an order through either
 * of two methods that share one signature. View covers the rate result, the CreateOrder success
 * and the failure message. NewView extends View and adds the NewCreateOrder success.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.NewCreateOrder;
import com.milalio.molikabao.entity.UserRate;

import me.melrenor.quickcore.mvp.BaseView;

public interface CreditCardCollectionContract {
    interface Presenter{
        void getRate();
        /**
         * It has the same signature as createOrder, but success is reported through
         * NewView.onNewCreateSuccess.
         */
        void newCreateOrder(int arrivalType, int payType, String totalMoney, String openLogId, String cardsId);
        void createOrder(int arrivalType, int payType, String totalMoney, String openLogId, String cardsId);
    }

    interface View extends BaseView{
        void onRateSuccess(UserRate userRate);
        void onCreateSuccess(CreateOrder createOrder);
        void onCreateFail(String msg);
    }
    /**
     * Any implementer of NewView must still implement every View callback.
     */
    interface NewView extends View{
        void onNewCreateSuccess(NewCreateOrder createOrder);
    }
}
