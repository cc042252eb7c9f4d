package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface UseRecordContract {

    interface Presenter{
        void uploadUseRecord(String cashierId);
    }

    interface View extends BaseView {
        /**
         * Success carries only a String message, with no structured result.
         */
        void onUploadSuccess(String msg);
    }
}
