/*
 * Dagger members injector that sets BindDepositCardActivity's presenter field from a
 * CertificationTwoPresenter provider. injectMembers throws NullPointerException for a null
 * activity, while the static injectPresenter skips that check. Both assign the provider's get
 * result on every call, so any sharing of presenter instances comes from the provider, not from
 * this class.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.CertificationTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BindDepositCardActivity_MembersInjector
    implements MembersInjector<BindDepositCardActivity> {
  private final Provider<CertificationTwoPresenter> presenterProvider;

  public BindDepositCardActivity_MembersInjector(Provider<CertificationTwoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindDepositCardActivity> create(
      Provider<CertificationTwoPresenter> presenterProvider) {
    return new BindDepositCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindDepositCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BindDepositCardActivity instance, Provider<CertificationTwoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
