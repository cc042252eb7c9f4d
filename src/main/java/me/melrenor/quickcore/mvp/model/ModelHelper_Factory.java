/*
 * Provides ModelHelper by building a new instance on every get, each with its own
 * CompositeDisposable, from whatever RepositoryStore the given provider returns.
 */
package me.melrenor.quickcore.mvp.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.melrenor.quickcore.repository.impl.RepositoryStore;

public final class ModelHelper_Factory implements Factory<ModelHelper> {
    private final Provider<RepositoryStore> repositoryStoreProvider;

    public ModelHelper_Factory(Provider<RepositoryStore> repositoryStoreProvider) {
        this.repositoryStoreProvider = repositoryStoreProvider;
    }

    @Override
    public ModelHelper get() {
        // No caching here: two get calls yield two helpers whose unBind calls are independent.
        return new ModelHelper(repositoryStoreProvider.get());
    }

    public static Factory<ModelHelper> create(Provider<RepositoryStore> repositoryStoreProvider) {
        return new ModelHelper_Factory(repositoryStoreProvider);
    }
}
