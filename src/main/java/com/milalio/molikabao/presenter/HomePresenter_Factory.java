/*
 * Builds HomePresenter objects for Dagger. get constructs one from a ModelHelper taken from the
 * provider, then runs member injection on that object before returning it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Each call makes a new presenter and asks the provider again. Constructor injection completes
   * before member injection starts.
   */
  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(modelHelperProvider.get()));
  }

  /**
   * Only wraps the two arguments in a factory; no presenter is built until get is called.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, modelHelperProvider);
  }
}
