/*
 * Declares binding a credit card from its number and a cellphone, with the View receiving a
 * BindCard result on success.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BindCard;

import me.melrenor.quickcore.mvp.BaseView;

public interface BindCreditCardContract {
    interface Presenter{
        void bindCreditCard(String bankCardNo,String cellphone);
    }

    interface View extends BaseView{
        void bindCardSuccess(BindCard bindCard);
    }
}
