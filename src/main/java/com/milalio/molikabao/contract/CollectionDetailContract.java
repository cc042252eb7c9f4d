/*
 * Declares fetching one collection's detail by id; the View receives it as a BalanceAccountBean,
 * the same type that balance records use.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BalanceAccountBean;

import me.melrenor.quickcore.mvp.BaseView;

public interface CollectionDetailContract {

    interface Presenter{
        void getDetail(String collectionId);
    }

    interface View extends BaseView {
        void onDetailSuccess(BalanceAccountBean collection);
    }
}
