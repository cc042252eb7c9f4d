/*
 * Creates GuidePresenter instances for Dagger. Each get() constructs one from the provider's
 * ModelHelper, then runs the members injector on it and returns that same presenter.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  /**
   * Performs member injection on each new presenter.
   */
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A separate presenter is built on each call.
   */
  @Override
  public GuidePresenter get() {
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(modelHelperProvider.get()));
  }

  /**
   * Captures the dependencies; construction waits until get().
   */
  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new GuidePresenter_Factory(guidePresenterMembersInjector, modelHelperProvider);
  }
}
