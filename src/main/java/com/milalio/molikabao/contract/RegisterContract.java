/*
 * Declares registration by cellphone, verification code and password, plus sending that code, each
 * reported through its own parameterless success callback.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface RegisterContract {
    interface Presenter{
        void sendVerificationCode(String cellphone);
        void register(String cellphone,String identifyCode,String password);
    }

    interface View extends BaseView{
        void onVerificationSuccess();
        void onRegisterSuccess();
    }
}
