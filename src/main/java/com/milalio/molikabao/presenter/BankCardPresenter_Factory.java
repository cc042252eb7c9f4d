/*
 * Builds BankCardPresenter instances for Dagger. get() takes a ModelHelper from the provider and
 * constructs the presenter with it. It then hands the new object to the members injector before
 * returning it. Each call to get() makes a fresh presenter instead of reusing one.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public BankCardPresenter_Factory(
      MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.bankCardPresenterMembersInjector = bankCardPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BankCardPresenter get() {  
    return MembersInjectors.injectMembers(bankCardPresenterMembersInjector, new BankCardPresenter(modelHelperProvider.get()));
  }

  /**
   * Static entry point equal to the constructor; it keeps both arguments for later get() calls.
   */
  public static Factory<BankCardPresenter> create(
      MembersInjector<BankCardPresenter> bankCardPresenterMembersInjector, Provider<ModelHelper> modelHelperProvider) {  
    return new BankCardPresenter_Factory(bankCardPresenterMembersInjector, modelHelperProvider);
  }
}
