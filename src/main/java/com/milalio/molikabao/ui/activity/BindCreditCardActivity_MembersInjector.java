/*
 * Dagger members injector that fills BindCreditCardActivity's presenter field from a provider.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter assigns without that check. Both take whatever the provider's get returns on
 * each call, so whether the same presenter is shared depends on the provider.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BindCreditCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BindCreditCardActivity_MembersInjector
    implements MembersInjector<BindCreditCardActivity> {
  private final Provider<BindCreditCardPresenter> presenterProvider;

  public BindCreditCardActivity_MembersInjector(Provider<BindCreditCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindCreditCardActivity> create(
      Provider<BindCreditCardPresenter> presenterProvider) {
    return new BindCreditCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCreditCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BindCreditCardActivity instance, Provider<BindCreditCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
