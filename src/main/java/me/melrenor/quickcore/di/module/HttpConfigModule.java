/*
 * Builds one OkHttpClient with the supplied interceptors, and on top of it a Retrofit that parses
 * JSON with Gson and returns RxJava 2 types.
 */
package me.melrenor.quickcore.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP client and Retrofit for the given base URL; the interceptors run in the order given.
 */
@Module
public class HttpConfigModule {
    private String baseUrl;
    private Interceptor[] interceptors;

    public HttpConfigModule(String baseUrl, Interceptor... interceptors) {
        this.baseUrl = baseUrl;
        // The varargs array is kept as passed. With no interceptors it is empty, so the loop below
        // adds nothing.
        this.interceptors = interceptors;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            // addInterceptor registers application interceptors, which run once per call in array
            // order.
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
