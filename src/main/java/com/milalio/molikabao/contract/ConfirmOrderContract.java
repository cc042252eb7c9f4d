package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface ConfirmOrderContract {

    interface Presenter {
        /**
         * Every parameter is a String, which means swapped positions compile without error.
         */
        void creditCardPay(String cardNo, String bankCardNo, String cellphone, String identifyCode, String creditCardCVV2);
        /**
         * Unlike creditCardPay, sendSmsCode also takes money.
         */
        void sendSmsCode(String cardNo, String bankCardNo, String cellphone, String money);
    }

    interface View extends BaseView {
            void onPaySuccess();
            void onPayFail(String msg);
            void onSmsSuccess();
    }
}
