/*
 * Dagger factory that calls the module's provideOkHttpClient on every get and turns a null result
 * into a NullPointerException with the message below.
 */
package me.melrenor.quickcore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpConfigModule module;

  public HttpConfigModule_ProvideOkHttpClientFactory(HttpConfigModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The factory holds no cache, so each get() builds a new client with the module's
    // interceptors.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpConfigModule module) {
    return new HttpConfigModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Proxies {@link HttpConfigModule#provideOkHttpClient()}.
   */
  public static OkHttpClient proxyProvideOkHttpClient(HttpConfigModule instance) {
    // Calls the module directly and makes no null check.
    return instance.provideOkHttpClient();
  }
}
