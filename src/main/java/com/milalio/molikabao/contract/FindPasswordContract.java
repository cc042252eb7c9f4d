/*
 * Declares password recovery: sending a verification code to a cellphone and resetting the
 * password with that phone and code, each with its own success callback.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface FindPasswordContract {
    interface Presenter{
        void sendVerificationCode(String cellphone);
        void findPassword(String cellphone,String password,String identifyCode);
    }
    interface View extends BaseView{
        void onVerificationCodeSuccess();
        void onFindPasswordSuccess();
    }
}
