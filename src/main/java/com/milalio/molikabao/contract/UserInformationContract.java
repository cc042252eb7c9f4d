/*
 * Declares a parameterless main VIP request, with the View receiving the result as a single
 * UserVip.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.UserVip;

import me.melrenor.quickcore.mvp.BaseView;

public interface UserInformationContract {

    interface Presenter{
        void getUserMainVip();
    }

    interface View extends BaseView {
        void onMainVipSuccess(UserVip userVip);
    }
}
