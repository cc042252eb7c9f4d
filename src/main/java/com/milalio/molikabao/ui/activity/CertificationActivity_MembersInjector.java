/*
 * Sets CertificationActivity's presenter field from a Provider, either through an instance made by
 * create or through the static injectPresenter. Only injectMembers rejects a null activity, by
 * throwing NullPointerException, while the static path goes straight to the assignment.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.CertificationOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  private final Provider<CertificationOnePresenter> presenterProvider;

  public CertificationActivity_MembersInjector(Provider<CertificationOnePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<CertificationOnePresenter> presenterProvider) {
    return new CertificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share a presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CertificationActivity instance, Provider<CertificationOnePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
