/*
 * Sets UserInformationActivity's injected presenter from a Dagger provider. create wraps the
 * provider in an injector. injectMembers throws NullPointerException for a null activity and
 * otherwise assigns presenterProvider.get() to the presenter field. injectPresenter makes the same
 * assignment from a caller-supplied provider without the null check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationActivity_MembersInjector implements MembersInjector<UserInformationActivity> {
  private final Provider<UserInformationPresenter> presenterProvider;

  public UserInformationActivity_MembersInjector(Provider<UserInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInformationActivity> create(Provider<UserInformationPresenter> presenterProvider) {
    return new UserInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per injection, so each injected activity receives whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserInformationActivity instance, Provider<UserInformationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
