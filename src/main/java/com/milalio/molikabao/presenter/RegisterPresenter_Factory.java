/*
 * Supplies Dagger with RegisterPresenter objects. get constructs one from the provider's
 * ModelHelper, runs member injection on it, and returns the result.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A fresh presenter comes from every call, along with a fresh request to the provider. Member
   * injection happens only after the constructor.
   */
  @Override
  public RegisterPresenter get() {
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(modelHelperProvider.get()));
  }

  /**
   * Packages the two arguments into a factory; presenter creation is deferred to get.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, modelHelperProvider);
  }
}
