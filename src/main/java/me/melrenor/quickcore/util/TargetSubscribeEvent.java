/*
 * Adapts EventCall callbacks to a ResourceSubscriber: it wraps them in a RespEvent and passes
 * onNext and onError on to a TargetSubscribe.
 */
package me.melrenor.quickcore.util;

import io.reactivex.subscribers.ResourceSubscriber;

import me.melrenor.quickcore.event.RespEvent;

/**
 * TargetSubscribe for plain callbacks: the same error mapping, delivered to errorCall if given.
 */
public class TargetSubscribeEvent<T> extends ResourceSubscriber<T> {
    private TargetSubscribe<T> target;

    public TargetSubscribeEvent(final EventCall<? super T> call, final EventCall<? super ApiException> errorCall) {
        target = new TargetSubscribe<>(new RespEvent<T>() {
            @Override
            public void isOk(T resp) {
                call.call(resp);
            }

            @Override
            public void isError(ApiException error) {
                // A null errorCall makes errors silent. call itself must not be null, or onNext
                // fails.
                if (errorCall != null) {
                    errorCall.call(error);
                }
            }
        });
    }

    @Override
    public void onNext(T t) {
        target.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        target.onError(t);
    }

    /**
     * Completion is not passed on, so an empty stream, such as a success without data, triggers
     * neither callback.
     */
    @Override
    public void onComplete() {
    }
}
