/*
 * Model-side request contract: get Retrofit services, turn a RespBase stream into a stream of its
 * data, subscribe it with one of the callback forms, and release everything with unBind.
 */
package me.melrenor.quickcore.mvp.model;

import io.reactivex.Flowable;

import me.melrenor.quickcore.event.RespEvent;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.EventCall;
import me.melrenor.quickcore.util.RespBase;

public interface IModelHelper {
    <T> T getService(Class<T> service);

    <T> Flowable<T> pack(Flowable<RespBase<T>> flowable);

    <T> void request(Flowable<RespBase<T>> flowable, RespEvent<T> event);

    <T> void request(Flowable<RespBase<T>> flowable, EventCall<? super T> call, EventCall<? super ApiException> errorCall);

    <T> void request(Flowable<RespBase<T>> flowable, EventCall<? super T> call);

    void unBind();
}
