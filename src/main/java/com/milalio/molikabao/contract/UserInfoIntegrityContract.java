/*
 * Declares an information integrity request for each card, with a View callback that receives a
 * FurtherInfoBean.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.FurtherInfoBean;

import me.melrenor.quickcore.mvp.BaseView;

public interface UserInfoIntegrityContract {
    interface Presenter {
        /**
         * The FurtherInfoBean for this card comes back through onGetInfoSuccess.
         */
        void getUserInfoIntegrity(String cardsId);
    }

    interface View extends BaseView {
        /**
         * Unlike the Presenter method of the same name, this View method takes no card id.
         */
        void getUserInfoIntegrity();
        void onGetInfoSuccess(FurtherInfoBean furtherInfoBean);
    }
}
