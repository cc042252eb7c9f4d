/*
 * Provides the single RepositoryStore, built on the component's Retrofit, and hands it to the
 * helper when it is created.
 */
package me.melrenor.quickcore.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.melrenor.quickcore.repository.IRepositoryStoreHelper;
import me.melrenor.quickcore.repository.impl.RepositoryStore;

import retrofit2.Retrofit;

/**
 * Makes the app-wide RepositoryStore and lets the application's helper register its services.
 */
@Module
public class GlobalConfigModule {
    private IRepositoryStoreHelper repositoryStoreHelper;

    public GlobalConfigModule(IRepositoryStoreHelper repositoryStoreHelper) {
        this.repositoryStoreHelper = repositoryStoreHelper;
    }

    @Provides
    @Singleton
    RepositoryStore provideRepositoryStore(Retrofit retrofit) {
        RepositoryStore store = new RepositoryStore(retrofit);
        // Because the provision is @Singleton, the helper is called once per component, and always
        // before any caller receives the store.
        repositoryStoreHelper.setRepository(store);
        return store;
    }
}
