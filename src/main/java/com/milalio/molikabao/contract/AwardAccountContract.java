/*
 * Declares moving award funds by an amount string, reading the award amount, and paging award
 * records by reward type, with one View success callback for each request.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.AwardRecord;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface AwardAccountContract {

    interface Presenter{
        void transferAccount(String amount);
        void getAwardAmount(String rewardType);
        void getAwardRecord(String rewardType,int page,int pageSize);
    }

    interface View extends BaseView {
        void onTransferAccountSuccess();
        void awardAmountSuccess(String amount);
        void awardRecordSuccess(List<AwardRecord> recordList);
    }
}
