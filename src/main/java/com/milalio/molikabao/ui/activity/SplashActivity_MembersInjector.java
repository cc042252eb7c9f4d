/*
 * Fills SplashActivity's two injected presenter fields from Dagger providers. create builds an
 * injector holding both providers, and injectMembers rejects a null activity, then takes one
 * instance from each provider and assigns it to presenter and useRecordPresenter. The static
 * inject methods each set one field from a caller-supplied provider, without the null check.
 * Whether get hands back a new or a shared presenter depends on the provider.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ConfigureTabPresenter> presenterProvider;

  private final Provider<UseRecordPresenter> useRecordPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ConfigureTabPresenter> presenterProvider,
      Provider<UseRecordPresenter> useRecordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.useRecordPresenterProvider = useRecordPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ConfigureTabPresenter> presenterProvider, 
      Provider<UseRecordPresenter> useRecordPresenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, useRecordPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Throwing before any assignment means a null activity leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }

  public static void injectPresenter(SplashActivity instance, Provider<ConfigureTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUseRecordPresenter(SplashActivity instance, Provider<UseRecordPresenter> useRecordPresenterProvider) {
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }
}
