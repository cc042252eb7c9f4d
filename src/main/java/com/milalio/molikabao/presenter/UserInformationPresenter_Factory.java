/*
 * Supplies UserInformationPresenter objects through Dagger's Factory interface. get() creates the
 * presenter with a ModelHelper taken from the stored provider, then hands it to
 * MembersInjectors.injectMembers together with the stored members injector. create only wraps the
 * constructor.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class UserInformationPresenter_Factory implements Factory<UserInformationPresenter> {
  private final MembersInjector<UserInformationPresenter> userInformationPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public UserInformationPresenter_Factory(
      MembersInjector<UserInformationPresenter> userInformationPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.userInformationPresenterMembersInjector = userInformationPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public UserInformationPresenter get() {
    // The presenter is constructed first, because member injection needs an existing instance. The
    // injected object is what get() returns.
    return MembersInjectors.injectMembers(
        userInformationPresenterMembersInjector,
        new UserInformationPresenter(modelHelperProvider.get()));
  }

  public static Factory<UserInformationPresenter> create(
      MembersInjector<UserInformationPresenter> userInformationPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new UserInformationPresenter_Factory(
        userInformationPresenterMembersInjector, modelHelperProvider);
  }
}
