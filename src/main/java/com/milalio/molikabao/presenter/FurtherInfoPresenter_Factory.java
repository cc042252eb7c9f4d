/*
 * Creates FurtherInfoPresenter instances for Dagger. Each get() constructs one with the
 * ModelHelper that the provider supplies, then applies member injection before returning it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class FurtherInfoPresenter_Factory implements Factory<FurtherInfoPresenter> {
  /**
   * Runs on each presenter after construction and returns that same presenter.
   */
  private final MembersInjector<FurtherInfoPresenter> furtherInfoPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public FurtherInfoPresenter_Factory(
      MembersInjector<FurtherInfoPresenter> furtherInfoPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.furtherInfoPresenterMembersInjector = furtherInfoPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * There is no caching; every call yields a new presenter that holds its own ModelHelper
   * reference.
   */
  @Override
  public FurtherInfoPresenter get() {
    return MembersInjectors.injectMembers(
        furtherInfoPresenterMembersInjector, new FurtherInfoPresenter(modelHelperProvider.get()));
  }

  /**
   * Only stores the injector and the provider; nothing is constructed here.
   */
  public static Factory<FurtherInfoPresenter> create(
      MembersInjector<FurtherInfoPresenter> furtherInfoPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new FurtherInfoPresenter_Factory(furtherInfoPresenterMembersInjector, modelHelperProvider);
  }
}
