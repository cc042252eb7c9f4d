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
         * NewView.OnNewCreateSuccess.
         */
        void newCreateOrder(int userId, int money, String cardNo, String cellphone, String creditCardName);
        void createOrder(int userId, int money, String cardNo, String cellphone, String creditCardName);
    }

    interface View extends BaseView{
        void onRateSuccess(UserRate userRate);
        void onCreateSuccess(CreateOrder createOrder);
        void onCreateFail(String msg);
    }
    /**
     * NewView extends View, so implementers must also handle onRateSuccess, onCreateSuccess and
     * onCreateFail.
     */
    interface NewView extends View{
        void OnNewCreateSuccess(NewCreateOrder createOrder);
    }
}
