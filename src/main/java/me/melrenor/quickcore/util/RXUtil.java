package me.melrenor.quickcore.util;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RXUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Success with data emits the data; success without data completes with no item; any other
     * code fails with the server's message and code.
     */
    public static <T> FlowableTransformer<RespBase<T>, T> handleRespBaseResult() {
        return upstream -> upstream.flatMap(resp -> {
            if (!resp.isSuccess()) {
                return Flowable.<T>error(new ApiException(resp.getMsg(), resp.getCode()));
            }
            return resp.getData() == null ? Flowable.<T>empty() : Flowable.just(resp.getData());
        });
    }
}
