/*
 * Creates FindPasswordPresenter instances for Dagger. Each get() constructs one with the
 * ModelHelper from the provider, then hands it to the members injector, which returns the same
 * instance.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  /**
   * Performs member injection on each presenter after construction.
   */
  private final MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public FindPasswordPresenter_Factory(
      MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.findPasswordPresenterMembersInjector = findPasswordPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A new presenter is made per call; the provider is consulted each time.
   */
  @Override
  public FindPasswordPresenter get() {
    return MembersInjectors.injectMembers(
        findPasswordPresenterMembersInjector, new FindPasswordPresenter(modelHelperProvider.get()));
  }

  /**
   * Holds the dependencies only; no presenter exists until get() runs.
   */
  public static Factory<FindPasswordPresenter> create(
      MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new FindPasswordPresenter_Factory(findPasswordPresenterMembersInjector, modelHelperProvider);
  }
}
