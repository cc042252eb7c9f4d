/*
 * Fills WebActivity's presenter field from a provider. The instance method rejects a null
 * activity, while the static injectPresenter sets the field without that check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public WebActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<SharePresenter> presenterProvider) {
    return new WebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes its own get() call, so the activity receives whatever the provider
    // hands out at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WebActivity instance,
      Provider<SharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
