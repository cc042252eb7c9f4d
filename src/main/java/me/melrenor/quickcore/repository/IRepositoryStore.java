/*
 * Registry of Retrofit service interfaces: register classes one by one or as a list, then fetch
 * the instance for one class.
 */
package me.melrenor.quickcore.repository;

import java.util.List;

public interface IRepositoryStore {
    void addRetrofitService(Class<?>... classes);

    void addRetrofitService(List<Class> list);

    <T> T getRetrofitService(Class<T> c);
}
