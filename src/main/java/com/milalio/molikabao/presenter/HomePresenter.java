/*
 * Fetches the scrolling home-screen text lines and passes them to HomeContract.View, showing the
 * server message as a toast if the request fails.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.HomeContract;
import com.milalio.molikabao.net.HostService;

import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class HomePresenter extends QuickPresenter implements HomeContract.Presenter {
    @Inject
    public HomePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void getScrollText() {
        // The list is passed on as received, with no null or empty check, so the view receives an
        // empty or null list exactly as the server returned it.
        ModelAndView.create(view(HomeContract.View.class), modelHelper())
                .request(service(HostService.class).getScrollText(),new ViewEvent<HomeContract.View, List<String>>(){
                    @Override
                    public void call(HomeContract.View view, List<String> list) {
                         view.onScrollTextSuccess(list);
                    }
                },new ViewEvent<HomeContract.View, ApiException>(){
                    @Override
                    public void call(HomeContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
