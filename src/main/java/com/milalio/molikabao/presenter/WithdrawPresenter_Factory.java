/*
 * Gives Dagger a way to obtain WithdrawPresenter. The factory stores the members injector and
 * ModelHelper provider it is constructed with. get() creates a presenter from a helper fetched at
 * call time and injects its members before returning it, and create is a plain wrapper over the
 * constructor.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.withdrawPresenterMembersInjector = withdrawPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // The helper is fetched on each call, not at factory construction, so the provider decides
    // whether presenters share one.
    return MembersInjectors.injectMembers(
        withdrawPresenterMembersInjector, new WithdrawPresenter(modelHelperProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new WithdrawPresenter_Factory(withdrawPresenterMembersInjector, modelHelperProvider);
  }
}
