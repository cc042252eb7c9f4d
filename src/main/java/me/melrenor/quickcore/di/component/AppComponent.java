/*
 * Singleton-scoped root component built from the global and HTTP config modules. It exposes the
 * HTTP client, Retrofit and the repository store, and injects AppTarget.
 */
package me.melrenor.quickcore.di.component;

import javax.inject.Singleton;

import dagger.Component;

import me.melrenor.quickcore.core.impl.AppTarget;
import me.melrenor.quickcore.di.module.GlobalConfigModule;
import me.melrenor.quickcore.di.module.HttpConfigModule;
import me.melrenor.quickcore.repository.impl.RepositoryStore;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {GlobalConfigModule.class, HttpConfigModule.class})
public interface AppComponent {
    OkHttpClient okhttp();

    Retrofit retrofit();

    RepositoryStore repositoryStore();

    void inject(AppTarget appTarget);
}
