/*
 * Builds a BankCardListPresenter on demand for the injection graph. It takes a ModelHelper from
 * its provider, calls the constructor, then runs the members injector over the new object before
 * returning it. The static create method wires both dependencies into a new factory.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  private final MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public BankCardListPresenter_Factory(
      MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.bankCardListPresenterMembersInjector = bankCardListPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BankCardListPresenter get() {
    // Each call makes a new presenter and asks the provider again, so calls share nothing unless
    // the provider does. Member injection runs after construction, so injected fields are still
    // unset inside the constructor.
    return MembersInjectors.injectMembers(
        bankCardListPresenterMembersInjector, new BankCardListPresenter(modelHelperProvider.get()));
  }

  public static Factory<BankCardListPresenter> create(
      MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new BankCardListPresenter_Factory(bankCardListPresenterMembersInjector, modelHelperProvider);
  }
}
