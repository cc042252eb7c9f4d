/*
 * Fills the presenter field of FindPasswordActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException and then assigns provider.get(). The static injectPresenter
 * makes the same assignment without the null check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.FindPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordActivity_MembersInjector
    implements MembersInjector<FindPasswordActivity> {
  private final Provider<FindPasswordPresenter> presenterProvider;

  public FindPasswordActivity_MembersInjector(Provider<FindPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPasswordActivity> create(
      Provider<FindPasswordPresenter> presenterProvider) {
    return new FindPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindPasswordActivity instance, Provider<FindPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
