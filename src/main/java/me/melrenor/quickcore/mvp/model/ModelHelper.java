/*
 * Runs Flowable requests whose items are RespBase wrappers: pack applies RXUtil's scheduler
 * transformer and then its RespBase result transformer, and each request subscribes with a
 * TargetSubscribe or TargetSubscribeEvent. Every subscription is kept in one CompositeDisposable
 * so unBind can cancel all of them together. Services come from the injected RepositoryStore.
 */
package me.melrenor.quickcore.mvp.model;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import me.melrenor.quickcore.event.RespEvent;
import me.melrenor.quickcore.repository.impl.RepositoryStore;
import me.melrenor.quickcore.util.ApiException;
import me.melrenor.quickcore.util.EventCall;
import me.melrenor.quickcore.util.RXUtil;
import me.melrenor.quickcore.util.RespBase;
import me.melrenor.quickcore.util.TargetSubscribe;
import me.melrenor.quickcore.util.TargetSubscribeEvent;

public class ModelHelper implements IModelHelper{
    private CompositeDisposable compositeDisposable;
    private RepositoryStore repositoryStore;

    @Override
    public String toString() {
        return super.toString();
    }

    @Inject
    public ModelHelper(RepositoryStore repositoryStore){
        this.compositeDisposable = new CompositeDisposable();
        this.repositoryStore = repositoryStore;
    }

    @Override
    public <T> T getService(Class<T> service) {
        return repositoryStore.getRetrofitService(service);
    }

    @Override
    public <T> Flowable<T> pack(Flowable<RespBase<T>> flowable) {
        // The scheduler transformer is composed first and the RespBase handling second, so each
        // applies in that order to the upstream.
        return flowable.compose(RXUtil.rxSchedulerHelper())
                .compose(RXUtil.handleRespBaseResult());
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> flowable, RespEvent<T> event) {
        // Adding the subscription to the composite is what lets unBind cancel this request while
        // it is still running.
        this.compositeDisposable.add(pack(flowable)
                .subscribeWith(new TargetSubscribe<T>(event)));
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> flowable, EventCall<? super T> call, EventCall<? super ApiException> errorCall) {
        this.compositeDisposable.add(pack(flowable)
                .subscribeWith(new TargetSubscribeEvent<>(call,errorCall)));
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> flowable, EventCall<? super T> call) {
        // The null error callback is passed on to TargetSubscribeEvent, which decides how failures
        // are handled without one.
        this.request(flowable,call,null);
    }

    @Override
    public void unBind() {
        // clear disposes the current subscriptions but leaves the container open, so request calls
        // made after unBind still subscribe and are tracked.
        compositeDisposable.clear();
    }
}
