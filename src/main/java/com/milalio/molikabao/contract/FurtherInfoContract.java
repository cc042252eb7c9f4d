/*
 * Contract for the further-information screen. The presenter takes the card details and photo
 * paths in updateUserData and fetches the insurance offer in getInsuranceMsg. The view receives
 * the upload answer in onFurtherInfoSuccess and the offer in onGetInsuranceMsgSuccess.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.FurtherRequestBean;
import com.milalio.molikabao.entity.InsuranceMsgBean;

import me.melrenor.quickcore.mvp.BaseView;

public interface FurtherInfoContract {
    interface Presenter {
        /**
         * Empty text fields and file paths are left out of the upload.
         */
        void updateUserData(String bank_cards_id, String cread_cards_id, String type,
                            String bank_card_file, String bank_card_f_file, String hands_id_cards_file,
                            String cvn2, String term_of_validity, String quota,
                            String statement_date, String repayment_date, String isApplyInsurance);
        /**
         * Its answer reaches the view through onGetInsuranceMsgSuccess.
         */
        void getInsuranceMsg();
    }

    interface View extends BaseView {
        void postFurtherInfo();
        /**
         * Receives the server's answer to updateUserData.
         */
        void onFurtherInfoSuccess(FurtherRequestBean furtherRequestBean);
        void onGetInsuranceMsgSuccess(InsuranceMsgBean insuranceMsgBean);
    }
}
