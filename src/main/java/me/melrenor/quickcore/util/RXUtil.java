/*
 * Holds reusable Flowable transformers, applied with compose. One runs the subscription on the IO
 * scheduler and delivers results on the Android main thread. The other unwraps RespBase envelopes
 * into their data, or into an ApiException error.
 */
package me.melrenor.quickcore.util;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RXUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn affects the upstream, so the request runs on io. observeOn moves
                // everything downstream, onError included, to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Success with data emits the data; success without data completes with no item; any other
     * code fails with the server's message and code.
     */
    public static <T> FlowableTransformer<RespBase<T>, T> handleRespBaseResult() {
        return new FlowableTransformer<RespBase<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<RespBase<T>> upstream) {
                // flatMap lets each envelope become one item, no item or an error, which map could
                // not do.
                return upstream.flatMap(new Function<RespBase<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(RespBase<T> resp) {
                        if (!resp.isSuccess()) {
                            // An error ends the stream, so any later envelopes in the same
                            // Flowable are dropped. For example, code 401 becomes an ApiException
                            // carrying msg and 401.
                            return Flowable.<T>error(new ApiException(resp.getMsg(), resp.getCode()));
                        }
                        // RxJava 2 forbids null items, so a success with null data completes empty
                        // instead, and subscribers see onComplete with no onNext.
                        return resp.getData() == null ? Flowable.<T>empty() : Flowable.just(resp.getData());
                    }
                });
            }
        };
    }
}
