/*
 * Fetches the user's rate and creates collection orders paid by card, reporting to two view
 * interfaces of CreditCardCollectionContract. getRate and newCreateOrder report to NewView, and
 * createOrder reports to View. Both order methods send the same five arguments plus the device IP
 * address from NetworkUtils, read at the moment of each request. Both order methods send failures
 * to onCreateFail, while a failed rate request only shows a toast.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.CreditCardCollectionContract;
import com.milalio.molikabao.entity.CreateOrder;
import com.milalio.molikabao.entity.NewCreateOrder;
import com.milalio.molikabao.entity.UserRate;
import com.milalio.molikabao.net.HostService;
import com.milalio.molikabao.util.NetworkUtils;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class CreditCardCollectionPresenter extends QuickPresenter implements CreditCardCollectionContract.Presenter {
    @Inject
    public CreditCardCollectionPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * The UserRate is passed on unchanged; a failure does not reach any order callback, it only
     * shows the server message.
     */
    @Override
    public void getRate() {
        ModelAndView.create(view(CreditCardCollectionContract.NewView.class), modelHelper())
                .request(service(HostService.class).getRate(),new ViewEvent<CreditCardCollectionContract.NewView, UserRate>(){
                    @Override
                    public void call(CreditCardCollectionContract.NewView view, UserRate rate) {
                        view.onRateSuccess(rate);
                    }
                },new ViewEvent<CreditCardCollectionContract.NewView, ApiException>(){
                    @Override
                    public void call(CreditCardCollectionContract.NewView view, ApiException e) {
                         view.showToastMsg(e.getMessage());
                    }
                });
    }

    /**
     * Forwards arrivalType, payType, totalMoney, openLogId and cardsId unchanged, in the same
     * order as the signature. The result of NetworkUtils.getIPAddress(true) is appended as the
     * sixth argument. totalMoney stays a String, so no rounding or parsing happens in this class.
     */
    @Override
    public void createOrder(int arrivalType, int payType, String totalMoney, String openLogId, String cardsId) {
        ModelAndView.create(view(CreditCardCollectionContract.View.class), modelHelper())
                .request(service(HostService.class).createOrder(arrivalType, payType, totalMoney, openLogId, cardsId, NetworkUtils.getIPAddress(true)),new ViewEvent<CreditCardCollectionContract.View, CreateOrder>(){
                    // The CreateOrder goes to View.onCreateSuccess; the view is expected to use it
                    // for the next payment step.
                    @Override
                    public void call(CreditCardCollectionContract.View view, CreateOrder order) {
                         view.onCreateSuccess(order);
                    }
                },new ViewEvent<CreditCardCollectionContract.View, ApiException>(){
                    @Override
                    public void call(CreditCardCollectionContract.View view, ApiException e) {
                        view.onCreateFail(e.getMessage());
                    }
                });
    }
    /**
     * This matches createOrder in arguments, but it calls newCreateOrder, expects a NewCreateOrder
     * and reports success through onNewCreateSuccess on NewView.
     */
    @Override
    public void newCreateOrder(int arrivalType, int payType, String totalMoney, String openLogId, String cardsId) {
        ModelAndView.create(view(CreditCardCollectionContract.NewView.class), modelHelper())
                .request(service(HostService.class).newCreateOrder(arrivalType, payType, totalMoney, openLogId, cardsId, NetworkUtils.getIPAddress(true)),new ViewEvent<CreditCardCollectionContract.NewView, NewCreateOrder>(){
                    @Override
                    public void call(CreditCardCollectionContract.NewView view, NewCreateOrder order) {
                        view.onNewCreateSuccess(order);
                    }
                },new ViewEvent<CreditCardCollectionContract.NewView, ApiException>(){
                    // This failure path uses the same onCreateFail name as createOrder, but calls
                    // it on NewView, so both view interfaces must declare it.
                    @Override
                    public void call(CreditCardCollectionContract.NewView view, ApiException e) {
                        view.onCreateFail(e.getMessage());
                    }
                });
    }
}
