/*
 * Loads the configured banner tabs for a location and the SMS jump target, and passes each result
 * to a view. Both methods build a ModelAndView from a view looked up by interface class and the
 * shared ModelHelper. They then request a HostService call with two callbacks: one gets the parsed
 * body and the other gets an ApiException. getTab reports to ConfigureTabContract.View and
 * getSmsGo to SmsJumpView, so each method reaches the host through a separately resolved
 * interface.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.ConfigureTabContract;
import com.milalio.molikabao.entity.ConfigureTabList;
import com.milalio.molikabao.entity.event.SmsJump;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class ConfigureTabPresenter extends QuickPresenter implements ConfigureTabContract.Presenter {
    @Inject
    public ConfigureTabPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Has three outcomes. A response with at least one banner goes to onTabSuccess, a response
     * whose banner list is null or has size 0 goes to listEmpty, and a failed request shows the
     * exception message as a toast. For example, a response holding 3 banners calls onTabSuccess
     * with those 3, while an empty list calls listEmpty.
     */
    @Override
    public void getTab(int locationId) {
        ModelAndView.create(view(ConfigureTabContract.View.class), modelHelper())
                .request(service(HostService.class).getConfigureTabList(locationId),new ViewEvent<ConfigureTabContract.View,ConfigureTabList>(){
                    @Override
                    public void call(ConfigureTabContract.View view, ConfigureTabList configureTabList) {
                        // A null response body makes no view call at all, so the view gets neither
                        // a success nor an empty signal.
                        if (configureTabList != null) {
                            if (configureTabList.getBannerList() != null && configureTabList.getBannerList().size() !=0 )
                            view.onTabSuccess(configureTabList.getBannerList(),configureTabList.getLocationId());
                            else
                                view.listEmpty(configureTabList.getLocationId());

                        }
                    }
                },new ViewEvent<ConfigureTabContract.View, ApiException>(){
                    @Override
                    public void call(ConfigureTabContract.View view, ApiException e) {
                         view.showToastMsg(e.getMessage());
                    }
                });
    }
    /**
     * Passes the SmsJump to the view as it arrives, without a null check.
     */
    @Override
    public void getSmsGo() {
        ModelAndView.create(view(ConfigureTabContract.SmsJumpView.class), modelHelper())
                .request(service(HostService.class).getSmsJumpUrl(),new ViewEvent<ConfigureTabContract.SmsJumpView, SmsJump>(){
                    @Override
                    public void call(ConfigureTabContract.SmsJumpView view, SmsJump smsJump) {
                        view.onSmsJump(smsJump);
                    }
                },new ViewEvent<ConfigureTabContract.SmsJumpView, ApiException>(){
                    // A failed request makes no call on SmsJumpView, so the view only ever hears
                    // of success.
                    @Override
                    public void call(ConfigureTabContract.SmsJumpView view, ApiException e) {
                    }
                });
    }

}
