/*
 * Dagger factory for AccountPresenter. Every get builds a new presenter from the provided
 * ModelHelper and then runs members injection on it. Nothing is cached here.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public AccountPresenter get() {
    // Members injection runs after the constructor returns, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector, new AccountPresenter(modelHelperProvider.get()));
  }

  /**
   * Static creation method; it only forwards to the constructor.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new AccountPresenter_Factory(accountPresenterMembersInjector, modelHelperProvider);
  }
}
