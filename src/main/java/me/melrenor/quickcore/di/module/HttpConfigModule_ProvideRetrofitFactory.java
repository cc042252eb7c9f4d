/*
 * Dagger factory that takes the client from its provider on every get and passes it to
 * provideRetrofit, turning a null Retrofit into a NullPointerException.
 */
package me.melrenor.quickcore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpConfigModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpConfigModule_ProvideRetrofitFactory(
      HttpConfigModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // clientProvider.get() runs first, so a failure while building the client surfaces here before
    // any Retrofit is made. No result is cached.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpConfigModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpConfigModule_ProvideRetrofitFactory(module, clientProvider);
  }

  /**
   * Proxies {@link HttpConfigModule#provideRetrofit(OkHttpClient)}.
   */
  public static Retrofit proxyProvideRetrofit(HttpConfigModule instance, OkHttpClient client) {
    // Takes a client that is already built and skips the null check.
    return instance.provideRetrofit(client);
  }
}
