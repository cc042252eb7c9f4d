/*
 * Declares two parameterless requests, for the coupon count and the user account; the coupon count
 * returns to the View as a String and the account as a UserAccount.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.UserAccount;

import me.melrenor.quickcore.mvp.BaseView;

public interface MyContract {

    interface Presenter{
        void getCouponNumber();
        void getUserAccount();
    }

    interface View extends BaseView {
        void onCouponNumberSuccess(String couponNumber);
        void onUserAccountSuccess(UserAccount userAccount);
    }
}
