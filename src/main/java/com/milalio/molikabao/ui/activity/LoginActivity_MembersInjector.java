/*
 * Sets LoginActivity's presenter field from a Dagger provider. injectMembers first rejects a null
 * activity, while the static injectPresenter has no null check. Each call asks the provider for a
 * value again.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginActivity instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
