/*
 * Produces VipPresenter objects for Dagger. Each get() call builds one from the provider's
 * ModelHelper and runs the stored members injector on it. create only forwards to the constructor.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final MembersInjector<VipPresenter> vipPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public VipPresenter_Factory(
      MembersInjector<VipPresenter> vipPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.vipPresenterMembersInjector = vipPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public VipPresenter get() {
    // Construction and member injection happen together for every request, and no instance is
    // reused.
    return MembersInjectors.injectMembers(
        vipPresenterMembersInjector, new VipPresenter(modelHelperProvider.get()));
  }

  public static Factory<VipPresenter> create(
      MembersInjector<VipPresenter> vipPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new VipPresenter_Factory(vipPresenterMembersInjector, modelHelperProvider);
  }
}
