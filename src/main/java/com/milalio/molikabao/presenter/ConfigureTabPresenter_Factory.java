/*
 * Creates ConfigureTabPresenter instances for Dagger. Each get() builds a new presenter from the
 * ModelHelper that the provider supplies, then passes it through the members injector before
 * returning it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class ConfigureTabPresenter_Factory implements Factory<ConfigureTabPresenter> {
  /**
   * Runs member injection on a presenter after it is constructed; injectMembers returns the same
   * instance it was given.
   */
  private final MembersInjector<ConfigureTabPresenter> configureTabPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public ConfigureTabPresenter_Factory(
      MembersInjector<ConfigureTabPresenter> configureTabPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.configureTabPresenterMembersInjector = configureTabPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * There is no caching here: every call constructs a new presenter and asks the provider for a
   * ModelHelper again.
   */
  @Override
  public ConfigureTabPresenter get() {
    return MembersInjectors.injectMembers(
        configureTabPresenterMembersInjector, new ConfigureTabPresenter(modelHelperProvider.get()));
  }

  /**
   * Only stores the two dependencies, so no presenter is built until get() is called.
   */
  public static Factory<ConfigureTabPresenter> create(
      MembersInjector<ConfigureTabPresenter> configureTabPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new ConfigureTabPresenter_Factory(configureTabPresenterMembersInjector, modelHelperProvider);
  }
}
