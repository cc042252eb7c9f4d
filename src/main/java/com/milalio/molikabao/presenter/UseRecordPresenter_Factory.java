/*
 * Builds UseRecordPresenter objects for Dagger. get constructs one from the provider's
 * ModelHelper, then runs it through the members injector and returns the injected presenter.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class UseRecordPresenter_Factory implements Factory<UseRecordPresenter> {
  private final MembersInjector<UseRecordPresenter> useRecordPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public UseRecordPresenter_Factory(
      MembersInjector<UseRecordPresenter> useRecordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.useRecordPresenterMembersInjector = useRecordPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A separate presenter is created on each call, with its own provider lookup. Injection of
   * members comes after construction.
   */
  @Override
  public UseRecordPresenter get() {
    return MembersInjectors.injectMembers(
        useRecordPresenterMembersInjector, new UseRecordPresenter(modelHelperProvider.get()));
  }

  /**
   * Stores the injector and provider in a new factory; creating presenters is left to get.
   */
  public static Factory<UseRecordPresenter> create(
      MembersInjector<UseRecordPresenter> useRecordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new UseRecordPresenter_Factory(useRecordPresenterMembersInjector, modelHelperProvider);
  }
}
