/*
 * Wires the app-wide object graph: an OkHttpClient feeds a Retrofit, which feeds a
 * RepositoryStore, and each is created once per component and then reused. The Builder collects
 * both config modules, build checks that both are present, and the constructor sets up every
 * provider before any accessor or inject call can run.
 */
package me.melrenor.quickcore.di.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.melrenor.quickcore.core.impl.AppTarget;
import me.melrenor.quickcore.core.impl.AppTarget_MembersInjector;
import me.melrenor.quickcore.di.module.GlobalConfigModule;
import me.melrenor.quickcore.di.module.GlobalConfigModule_ProvideRepositoryStoreFactory;
import me.melrenor.quickcore.di.module.HttpConfigModule;
import me.melrenor.quickcore.di.module.HttpConfigModule_ProvideOkHttpClientFactory;
import me.melrenor.quickcore.di.module.HttpConfigModule_ProvideRetrofitFactory;
import me.melrenor.quickcore.repository.impl.RepositoryStore;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryStore> provideRepositoryStoreProvider;

  private MembersInjector<AppTarget> appTargetMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes each factory, so repeated okhttp(), retrofit() and repositoryStore()
    // calls return the same instance; the order of these assignments matters because each provider
    // is passed into the next factory.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpConfigModule_ProvideOkHttpClientFactory.create(builder.httpConfigModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpConfigModule_ProvideRetrofitFactory.create(
                builder.httpConfigModule, provideOkHttpClientProvider));
    this.provideRepositoryStoreProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideRepositoryStoreFactory.create(
                builder.globalConfigModule, provideRetrofitProvider));
    // The members injector reuses the shared store provider, so an injected AppTarget gets the
    // same RepositoryStore instance that repositoryStore() returns.
    this.appTargetMembersInjector =
        AppTarget_MembersInjector.create(provideRepositoryStoreProvider);
  }

  @Override
  public OkHttpClient okhttp() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public RepositoryStore repositoryStore() {
    return provideRepositoryStoreProvider.get();
  }

  @Override
  public void inject(AppTarget appTarget) {
    appTargetMembersInjector.injectMembers(appTarget);
  }

  public static final class Builder {
    private HttpConfigModule httpConfigModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    public AppComponent build() {
      // Both modules are required; a missing one fails here with an IllegalStateException naming
      // the module class, rather than later at first use.
      if (httpConfigModule == null) {
        throw new IllegalStateException(HttpConfigModule.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder httpConfigModule(HttpConfigModule httpConfigModule) {
      // A null module is rejected at once with a NullPointerException, so build only has to catch
      // modules that were never set.
      this.httpConfigModule = Preconditions.checkNotNull(httpConfigModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
