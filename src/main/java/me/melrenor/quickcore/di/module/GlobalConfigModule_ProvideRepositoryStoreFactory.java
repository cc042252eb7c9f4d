/*
 * Adapts the module's provideRepositoryStore method to a Provider, fetching a Retrofit from its
 * own provider on each get and passing it in.
 */
package me.melrenor.quickcore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.melrenor.quickcore.repository.impl.RepositoryStore;

import retrofit2.Retrofit;

public final class GlobalConfigModule_ProvideRepositoryStoreFactory
    implements Factory<RepositoryStore> {
  private final GlobalConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GlobalConfigModule_ProvideRepositoryStoreFactory(
      GlobalConfigModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryStore get() {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // callers never receive a null store; this factory does not cache, so any reuse comes from a
    // wrapper around it.
    return Preconditions.checkNotNull(
        module.provideRepositoryStore(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryStore> create(
      GlobalConfigModule module, Provider<Retrofit> retrofitProvider) {
    return new GlobalConfigModule_ProvideRepositoryStoreFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link GlobalConfigModule#provideRepositoryStore(Retrofit)}.
   */
  public static RepositoryStore proxyProvideRepositoryStore(
      GlobalConfigModule instance, Retrofit retrofit) {
    // Calls the module directly with a caller-supplied Retrofit, without the null check that get
    // applies.
    return instance.provideRepositoryStore(retrofit);
  }
}
