/*
 * Declares binding a bank card from an image path and the card, branch, phone and bank name
 * strings, reporting a BindCard result to the View.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BindCard;

import me.melrenor.quickcore.mvp.BaseView;

public interface CertificationTwoContract {
    interface Presenter {
        void bindCard(String imagePath, String bankCardNo, String branchBankName, String branchBankNo, String cardPhone, String bankName);
    }

    interface View extends BaseView {
        void bindCardSuccess(BindCard bindCard);
    }
}
