/*
 * Declares one paged balance record query by page, pageSize and a type string, with a View
 * callback that receives the resulting BalanceAccountBean list.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.BalanceAccountBean;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface BalanceAccountContract {

    interface Presenter{
        void getBalanceRecord(int page,int pageSize,String type);
    }

    interface View extends BaseView {
        void onRecordSuccess(List<BalanceAccountBean> recordList);
    }
}
