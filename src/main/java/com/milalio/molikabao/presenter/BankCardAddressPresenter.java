/*
 * Presenter for the branch search. It adapts a blocking Retrofit Call into a Flowable so the
 * search can go through ModelAndView like the other requests. The found list goes to
 * onSearchSuccess, and failures show their message.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.BankCardAddressContract;
import com.milalio.molikabao.entity.event.BankAddress;
import com.milalio.molikabao.net.HostService;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.RespBase;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class BankCardAddressPresenter extends QuickPresenter implements BankCardAddressContract.Presenter {

    @Inject
    public BankCardAddressPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Searches the branches for a card number and a keyword. The endpoint answers a Call, which
     * is run inside a Flowable so it takes the usual path; a non-2xx answer fails as HttpException.
     */
    @Override
    public void getBankAddress(String cardNumber, String keyword) {
        // The Call is created once, outside the callable. Retrofit refuses a second execute, so
        // the Flowable can be subscribed only once.
        final Call<RespBase<List<BankAddress>>> call = service(HostService.class).getBankAddress(cardNumber, keyword);
        Flowable<RespBase<List<BankAddress>>> flowable = Flowable.fromCallable(new Callable<RespBase<List<BankAddress>>>() {
            @Override
            public RespBase<List<BankAddress>> call() throws Exception {
                // execute blocks the thread that subscribes to the Flowable.
                Response<RespBase<List<BankAddress>>> response = call.execute();
                // A non-2xx answer would otherwise arrive as a null body, so it is turned into an
                // error first.
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                // RxJava 2 does not allow null values, so a 2xx answer with an empty body ends the
                // stream with an error.
                return response.body();
            }
        });
        ModelAndView.create(view(BankCardAddressContract.View.class), modelHelper())
                .request(flowable, new ViewEvent<BankCardAddressContract.View, List<BankAddress>>() {
                    @Override
                    public void call(BankCardAddressContract.View view, List<BankAddress> list) {
                        // The view receives the unwrapped list, not the RespBase around it.
                        view.onSearchSuccess(list);
                    }
                }, new ViewEvent<BankCardAddressContract.View, ApiException>() {
                    @Override
                    public void call(BankCardAddressContract.View view, ApiException e) {
                        view.showToastMsg(e.getMessage());
                    }
                });
    }
}
