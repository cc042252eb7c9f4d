/*
 * Presenter for balance records. It requests one page through HostService and ModelAndView, hands
 * the record list to the view on success and shows the error message on failure. It keeps no state
 * between calls.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BalanceAccountContract;
import com.milalio.molikabao.entity.BalanceAccount;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class BalanceAccountPresenter extends QuickPresenter implements BalanceAccountContract.Presenter {

    @Inject
    public BalanceAccountPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * The endpoint takes type first, then page and size.
     */
    @Override
    public void getBalanceRecord(int page, int pageSize, String type) {
        // For example, getBalanceRecord(1, 20, "2") sends getBalanceAccount("2", 1, 20).
        ModelAndView.create(view(BalanceAccountContract.View.class), modelHelper())
                .request(service(HostService.class).getBalanceAccount(type, page, pageSize),
                        new ViewEvent<BalanceAccountContract.View, BalanceAccount>() {
                            @Override
                            public void call(BalanceAccountContract.View view, BalanceAccount account) {
                                // Only the records list reaches the view; it may be null if the
                                // page has none.
                                view.onRecordSuccess(account.getRecords());
                            }
                        }, new ViewEvent<BalanceAccountContract.View, ApiException>() {
                            @Override
                            public void call(BalanceAccountContract.View view, ApiException e) {
                                // Every failure is shown as its message text only, with no retry.
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
