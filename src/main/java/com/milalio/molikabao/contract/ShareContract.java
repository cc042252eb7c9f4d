/*
 * Declares a parameterless request for share data, which is delivered to the View as a Share
 * object.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.Share;

import me.melrenor.quickcore.mvp.BaseView;

public interface ShareContract {

    interface Presenter{
        void getShareData();
    }

    interface View extends BaseView {
        void onGetShareDataSuccess(Share share);
    }
}
