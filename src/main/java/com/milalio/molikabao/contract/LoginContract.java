/*
 * Declares login by cellphone and password, with the View receiving a UserInfo from the db entity
 * package on success.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.db.UserInfo;

import me.melrenor.quickcore.mvp.BaseView;

public interface LoginContract {
    interface Presenter{
        void login(String cellphone, String password);
    }

    interface View extends BaseView{
        void loginSuccess(UserInfo userInfo);
    }
}
