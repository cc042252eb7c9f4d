/*
 * Caches Retrofit-built service proxies keyed by their interface class. Callers register
 * interfaces through either addRetrofitService overload, then fetch each proxy by the same class.
 */
package me.melrenor.quickcore.repository.impl;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.melrenor.quickcore.repository.IRepositoryStore;

import retrofit2.Retrofit;

/**
 * 放置自动注入接口
 * */
public class RepositoryStore implements IRepositoryStore {


    /**
     * Adding a class again replaces its proxy with a new one.
     */
    private HashMap<Class,Object> retrofitServices=new HashMap<>();

    private Retrofit retrofit;

    @Inject
    public RepositoryStore(Retrofit retrofit){
        this.retrofit=retrofit;
    }


    @Override
    public void addRetrofitService(Class<?>... classes) {
        for (Class c: classes) {
            retrofitServices.put(c,retrofit.create(c));
        }
    }

    @Override
    public void addRetrofitService(List<Class> list){
        for (Class c: list) {
            retrofitServices.put(c,retrofit.create(c));
        }
    }

    @Override
    public <T> T getRetrofitService(Class<T> c) {
        // Returns null for a class that was never registered. The unchecked cast holds because
        // each value is created from its own key.
        return (T)retrofitServices.get(c);
    }
}
