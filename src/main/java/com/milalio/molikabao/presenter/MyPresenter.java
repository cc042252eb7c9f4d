/*
 * Loads two pieces of account data for the view through HostService, using two separate requests.
 * getUserAccount and getCouponNumber each pair a success handler that passes the result straight
 * to the view with an error handler that shows the ApiException message as a toast. The two
 * methods share no state, so either can be called alone or in any order.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.MyContract;
import com.milalio.molikabao.entity.UserAccount;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class MyPresenter extends QuickPresenter implements MyContract.Presenter {

    @Inject
    public MyPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void getUserAccount() {
        // The account request is built fresh on every call, and its result goes only to
        // onUserAccountSuccess.
        ModelAndView.create(view(MyContract.View.class),modelHelper())
                .request(service(HostService.class).getUserAccount(),
                        new ViewEvent<MyContract.View,UserAccount>() {
                            @Override
                            public void call(MyContract.View view,UserAccount account) {
                                    // The account is forwarded with no null check, unlike the
                                    // message list handling elsewhere. The view receives whatever
                                    // value the request delivers.
                                    view.onUserAccountSuccess(account);
                            }
                        },new ViewEvent<MyContract.View,ApiException>() {
                            @Override
                            public void call(MyContract.View view,ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }


    @Override
    public void getCouponNumber() {
        // This request is independent of getUserAccount; the two may complete in either order.
        ModelAndView.create(view(MyContract.View.class),modelHelper())
                .request(service(HostService.class).getCouponNumber(),
                        new ViewEvent<MyContract.View,String>() {
                            @Override
                            public void call(MyContract.View view,String couponNumber) {
                                // The coupon number arrives as a String and is passed on unparsed.
                                view.onCouponNumberSuccess(couponNumber);
                            }
                        },new ViewEvent<MyContract.View,ApiException>() {
                            @Override
                            public void call(MyContract.View view,ApiException e) {
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }

}
