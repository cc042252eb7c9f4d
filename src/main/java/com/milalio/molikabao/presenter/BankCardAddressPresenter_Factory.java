/*
 * Dagger factory for BankCardAddressPresenter. get constructs a new presenter with the provided
 * ModelHelper and then applies members injection to it, so no two calls share a presenter.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BankCardAddressPresenter_Factory implements Factory<BankCardAddressPresenter> {
  private final MembersInjector<BankCardAddressPresenter> bankCardAddressPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public BankCardAddressPresenter_Factory(
      MembersInjector<BankCardAddressPresenter> bankCardAddressPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.bankCardAddressPresenterMembersInjector = bankCardAddressPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BankCardAddressPresenter get() {
    // Injection into fields happens only after the constructor has finished, so fields must not be
    // used during construction.
    return MembersInjectors.injectMembers(
        bankCardAddressPresenterMembersInjector, new BankCardAddressPresenter(modelHelperProvider.get()));
  }

  /**
   * Static creation method used by generated components; it adds nothing to the constructor.
   */
  public static Factory<BankCardAddressPresenter> create(
      MembersInjector<BankCardAddressPresenter> bankCardAddressPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new BankCardAddressPresenter_Factory(bankCardAddressPresenterMembersInjector, modelHelperProvider);
  }
}
