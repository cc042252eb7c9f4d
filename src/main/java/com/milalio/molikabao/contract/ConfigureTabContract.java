/*
 * Declares tab banner loading by an int type and an SMS jump lookup, with two View interfaces: one
 * for the banner list and one for SmsJump.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.entity.event.SmsJump;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface ConfigureTabContract {

    interface Presenter {
        void getTab(int type);
        void getSmsGo();
    }

    interface View extends BaseView {
        void onTabSuccess(List<Banner> banners,int type);
        /**
         * listEmpty carries the type, as onTabSuccess does, so the empty case is tied to a tab
         * type.
         */
        void listEmpty(int type);
    }

    interface SmsJumpView extends BaseView{
        void onSmsJump(SmsJump smsJump);
    }
}
