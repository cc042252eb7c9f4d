package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.FurtherInfoBean;

import me.melrenor.quickcore.mvp.BaseView;

public interface UserInfoIntegrityContract {
    interface Presenter {
        /**
         * The FurtherInfoBean for this userId comes back through onGetInfoSuccess.
         */
        void getUserInfoIntegrity(String userId);
    }

    interface View extends BaseView {
        void getUserInfoIntegrity();
        void onGetInfoSuccess(FurtherInfoBean furtherInfoBean);
    }
}
