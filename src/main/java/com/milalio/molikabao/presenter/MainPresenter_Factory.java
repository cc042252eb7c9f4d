/*
 * Gives Dagger MainPresenter objects. get constructs one from the provider's ModelHelper, applies
 * member injection, and returns that same object.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A new presenter is built on each call, and the provider is asked again each time. Member
   * injection follows the constructor.
   */
  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelHelperProvider.get()));
  }

  /**
   * Wraps the two arguments in a factory and does no other work.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelHelperProvider);
  }
}
