/*
 * Fills BankNameActivity's presenter field from a Provider, either through an instance from create
 * used via injectMembers, or through the static injectPresenter. Each injection calls
 * presenterProvider.get() once.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BankNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankNameActivity_MembersInjector implements MembersInjector<BankNameActivity> {
  private final Provider<BankNamePresenter> presenterProvider;

  public BankNameActivity_MembersInjector(Provider<BankNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankNameActivity> create(Provider<BankNamePresenter> presenterProvider) {
    return new BankNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankNameActivity instance) {
    // A null activity is rejected here with an explicit message, before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BankNameActivity instance,
      Provider<BankNamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
