/*
 * Fetches share information from HostService and passes the resulting Share to the share view. On
 * failure it shows the ApiException message as a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.ShareContract;
import com.milalio.molikabao.entity.Share;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class SharePresenter extends QuickPresenter implements ShareContract.Presenter {

    @Inject
    public SharePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void getShareData() {
        // Each call issues a new request and nothing is cached, so calling again repeats the round
        // trip and calls onGetShareDataSuccess again.
        ModelAndView.create(view(ShareContract.View.class),modelHelper())
                .request(service(HostService.class).getShareInfo(),
                        new ViewEvent<ShareContract.View,Share>() {
                            @Override
                            public void call(ShareContract.View view,Share share) {
                                // The Share object is forwarded as received, with no null check.
                                view.onGetShareDataSuccess(share);
                            }
                        },new ViewEvent<ShareContract.View,ApiException>() {
                            @Override
                            public void call(ShareContract.View view,ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
