/*
 * Supplies LoginPresenter objects to Dagger. get builds a presenter around a ModelHelper from the
 * provider, then hands it to the members injector and returns it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Every call constructs a fresh presenter and fetches a ModelHelper again. Field and method
   * injection happen only after the constructor has run.
   */
  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(modelHelperProvider.get()));
  }

  /**
   * Just stores the two arguments in a factory; construction waits until get.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelHelperProvider);
  }
}
