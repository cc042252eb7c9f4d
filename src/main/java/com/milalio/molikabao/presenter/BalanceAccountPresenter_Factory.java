/*
 * Dagger factory for BalanceAccountPresenter. Each get builds a new presenter around the provided
 * ModelHelper and then runs its members injector on it. Neither the presenter nor the ModelHelper
 * is stored by the factory.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BalanceAccountPresenter_Factory implements Factory<BalanceAccountPresenter> {
  private final MembersInjector<BalanceAccountPresenter> balanceAccountPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public BalanceAccountPresenter_Factory(
      MembersInjector<BalanceAccountPresenter> balanceAccountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.balanceAccountPresenterMembersInjector = balanceAccountPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BalanceAccountPresenter get() {
    // The provider is asked again on every get, so a new ModelHelper may come with each presenter.
    return MembersInjectors.injectMembers(
        balanceAccountPresenterMembersInjector, new BalanceAccountPresenter(modelHelperProvider.get()));
  }

  /**
   * Static creation method that only wraps the constructor, kept for Dagger's generated wiring.
   */
  public static Factory<BalanceAccountPresenter> create(
      MembersInjector<BalanceAccountPresenter> balanceAccountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new BalanceAccountPresenter_Factory(balanceAccountPresenterMembersInjector, modelHelperProvider);
  }
}
