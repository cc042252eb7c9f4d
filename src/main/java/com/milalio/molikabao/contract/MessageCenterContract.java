/*
 * Declares a paged message list request by type, current page and size, with the View receiving a
 * RecordsBean list.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.RecordsBean;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface MessageCenterContract {
    interface Presenter{
        void getMessageList(int type,int current,int size);
    }

    interface View extends BaseView{
        void onMessageSuccess(List<RecordsBean> recordsBeans);
    }
}
