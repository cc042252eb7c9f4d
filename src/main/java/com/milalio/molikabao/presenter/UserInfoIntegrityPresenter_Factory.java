/*
 * Builds UserInfoIntegrityPresenter instances for Dagger. Each get() constructs a presenter from a
 * freshly requested ModelHelper, then runs the members injector on it before returning it. The
 * static create method just calls the constructor with the same two arguments.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class UserInfoIntegrityPresenter_Factory implements Factory<UserInfoIntegrityPresenter> {
  private final MembersInjector<UserInfoIntegrityPresenter> userInfoIntegrityPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public UserInfoIntegrityPresenter_Factory(
      MembersInjector<UserInfoIntegrityPresenter> userInfoIntegrityPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.userInfoIntegrityPresenterMembersInjector = userInfoIntegrityPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public UserInfoIntegrityPresenter get() {
    // Nothing is cached here, so every get() makes a new presenter and asks the provider for a
    // helper again. Whether that helper is shared depends on the provider.
    return MembersInjectors.injectMembers(
        userInfoIntegrityPresenterMembersInjector,
        new UserInfoIntegrityPresenter(modelHelperProvider.get()));
  }

  public static Factory<UserInfoIntegrityPresenter> create(
      MembersInjector<UserInfoIntegrityPresenter> userInfoIntegrityPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new UserInfoIntegrityPresenter_Factory(
        userInfoIntegrityPresenterMembersInjector, modelHelperProvider);
  }
}
