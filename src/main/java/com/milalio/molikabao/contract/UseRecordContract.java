package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface UseRecordContract {

    interface Presenter{
        void uploadUseRecord(String openType);
    }

    interface View extends BaseView {
        /**
         * Success carries only the String id of the record, with no structured result.
         */
        void onUploadSuccess(String openLogId);
    }
}
