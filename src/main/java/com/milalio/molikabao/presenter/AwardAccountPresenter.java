/*
 * Presenter for the award account. Each method sends one HostService request through ModelAndView,
 * bound to the current view and the ModelHelper. Success goes to a matching view callback, and
 * every failure shows the ApiException message as a toast. The three requests share no state, so
 * they may be called in any order.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.AwardAccountContract;
import com.milalio.molikabao.entity.Award;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

/**
 * Award balance, award records and the transfer of awards to the balance. The first argument of
 * getAwardAmount and getAwardRecord is the reward type ("", "9999" or "-9999").
 */
public class AwardAccountPresenter extends QuickPresenter implements AwardAccountContract.Presenter {

    /**
     * client_type sent with a transfer: this app.
     */
    private static final String CLIENT_TYPE = "1";

    @Inject
    public AwardAccountPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void transferAccount(String amount) {
        // The amount string goes to the server unchanged, with no parsing or range check here.
        ModelAndView.create(view(AwardAccountContract.View.class), modelHelper())
                .request(service(HostService.class).transferAccount(amount, CLIENT_TYPE),
                        new ViewEvent<AwardAccountContract.View, String>() {
                            @Override
                            public void call(AwardAccountContract.View view, String s) {
                                // The string the server returns is ignored; only success is
                                // reported.
                                view.onTransferAccountSuccess();
                            }
                        }, new ViewEvent<AwardAccountContract.View, ApiException>() {
                            @Override
                            public void call(AwardAccountContract.View view, ApiException e) {
                                // Same failure path as the other two requests: only the message is
                                // shown.
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }

    @Override
    public void getAwardAmount(String rewardType) {
        // A reward type of "", "9999" or "-9999" selects which balance the server returns.
        ModelAndView.create(view(AwardAccountContract.View.class), modelHelper())
                .request(service(HostService.class).getAwardAmount(rewardType),
                        new ViewEvent<AwardAccountContract.View, String>() {
                            @Override
                            public void call(AwardAccountContract.View view, String amount) {
                                // The amount arrives as a string and is passed on without
                                // conversion.
                                view.awardAmountSuccess(amount);
                            }
                        }, new ViewEvent<AwardAccountContract.View, ApiException>() {
                            @Override
                            public void call(AwardAccountContract.View view, ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }

    @Override
    public void getAwardRecord(String rewardType, int page, int pageSize) {
        // page and pageSize are passed straight through, so their numbering follows the server.
        ModelAndView.create(view(AwardAccountContract.View.class), modelHelper())
                .request(service(HostService.class).getAwardRecord(rewardType, page, pageSize),
                        new ViewEvent<AwardAccountContract.View, Award>() {
                            @Override
                            public void call(AwardAccountContract.View view, Award award) {
                                // Only the records list is passed on; it can be null if the answer
                                // has none.
                                view.awardRecordSuccess(award.getRecords());
                            }
                        }, new ViewEvent<AwardAccountContract.View, ApiException>() {
                            @Override
                            public void call(AwardAccountContract.View view, ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
