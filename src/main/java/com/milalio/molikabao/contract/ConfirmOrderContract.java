/*
 * Declares credit card payment for an order, plus an SMS code request over the same order, card,
 * CVN2 and validity fields. The View has callbacks for pay success, pay failure with a message,
 * and the SMS code being sent.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface ConfirmOrderContract {

    interface Presenter {
        void creditCardPay(String orderNo, String cardsId, String cvn2, String validDate, String smsCode);
        /**
         * Unlike creditCardPay, sendSmsCode takes no SMS code.
         */
        void sendSmsCode(String orderNo, String cardsId, String cvn2, String validDate);
    }

    interface View extends BaseView {
            void onPaySuccess();
            void onPayFail(String msg);
            void onSmsSuccess();
    }
}
