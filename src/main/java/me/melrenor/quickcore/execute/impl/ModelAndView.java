/*
 * Pairs a view with a ModelHelper so that a request's result is handed back to the view through
 * ViewEvent callbacks. request wraps the two callbacks in a RespEvent and leaves subscription,
 * transformation and response unwrapping to ModelHelper.
 */
package me.melrenor.quickcore.execute.impl;

import io.reactivex.Flowable;

import me.melrenor.quickcore.event.RespEvent;
import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.IModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.RespBase;

public class ModelAndView<V> implements IModelAndView<V> {
    private V view;
    private ModelHelper modelHelper;

    public static <V> ModelAndView<V> create(V view, ModelHelper modelHelper){
        return new ModelAndView<>(view,modelHelper);
    }

    ModelAndView(V view, ModelHelper modelHelper){
        this.view = view;
        this.modelHelper = modelHelper;
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> flowable, ViewEvent<V, T> okVet, ViewEvent<V, ApiException> badVet) {
        modelHelper.request(flowable, new RespEvent<T>() {
            @Override
            public void isOk(T resp) {
                // A null success callback drops the result silently.
                if (okVet != null){
                    okVet.call(view,resp);
                }
            }
            @Override
            public void isError(ApiException error) {
                // Errors are delivered only when an error callback exists and the view is still
                // set; the success path has no view check, so okVet may be called with a null
                // view.
                if (badVet != null && view != null){
                    badVet.call(view,error);
                }
            }
        });
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> flowable, ViewEvent<V, T> call) {
        // Passing null as the error callback means failures reach no callback.
        this.request(flowable,call,null);
    }
}
