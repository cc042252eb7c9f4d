/*
 * Reports a usage record to HostService. It combines the caller's openType with the device model,
 * system version and network type. A String result goes to onUploadSuccess, and failures produce
 * no call on the view.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.UseRecordContract;
import com.milalio.molikabao.net.HostService;
import com.milalio.molikabao.util.AppUtils;
import com.milalio.molikabao.util.NetworkUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class UseRecordPresenter extends QuickPresenter implements UseRecordContract.Presenter {

    @Inject
    public UseRecordPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * openType is sent as the caller built it, with device model, system version and network
     * type attached.
     */
    @Override
    public void uploadUseRecord(String openType) {
        // The AppUtils and NetworkUtils calls run every time uploadUseRecord runs, before the
        // request is built.
        ModelAndView.create(view(UseRecordContract.View.class),modelHelper())
                .request(service(HostService.class).uploadUseRecord(openType, AppUtils.getSystemModel(),
                        AppUtils.getSystemVersion(), NetworkUtils.getNetworkType()),
                        new ViewEvent<UseRecordContract.View,String>() {
                            @Override
                            public void call(UseRecordContract.View view,String result) {
                                // The result string is passed to the view unchanged.
                                view.onUploadSuccess(result);
                            }
                        },new ViewEvent<UseRecordContract.View,ApiException>() {
                            // onUploadSuccess is the only callback the view ever receives from
                            // this method.
                            @Override
                            public void call(UseRecordContract.View view,ApiException e) {
                                // 上传失败时不做提示
                            }
                        });
    }
}
