/*
 * Runs requests that return RespBase envelopes and passes each result, or an ApiException, to
 * callbacks that also receive the view. The short form takes only the success callback.
 */
package me.melrenor.quickcore.execute;

import io.reactivex.Flowable;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.RespBase;

public interface IModelAndView<V> {
    <T> void request(Flowable<RespBase<T>> flowable, ViewEvent<V, T> okVet, ViewEvent<V, ApiException> badVet);

    <T> void request(Flowable<RespBase<T>> flowable, ViewEvent<V, T> call);
}
