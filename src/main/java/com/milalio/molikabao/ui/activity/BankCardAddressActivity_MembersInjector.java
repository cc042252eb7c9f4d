/*
 * Fills BankCardAddressActivity's presenter field from a Provider, either through an instance from
 * create used via injectMembers, or through the static injectPresenter. Each injection calls
 * presenterProvider.get() once, and the provider decides whether that instance is new or shared.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BankCardAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardAddressActivity_MembersInjector implements MembersInjector<BankCardAddressActivity> {
  private final Provider<BankCardAddressPresenter> presenterProvider;

  public BankCardAddressActivity_MembersInjector(Provider<BankCardAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardAddressActivity> create(Provider<BankCardAddressPresenter> presenterProvider) {
    return new BankCardAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardAddressActivity instance) {
    // A null activity is rejected here with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BankCardAddressActivity instance, Provider<BankCardAddressPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
