/*
 * Fills GuideActivity's two injected presenter fields from Dagger providers. injectMembers sets
 * both fields, while each static helper sets just one. Each assignment calls get() on its provider
 * again, so whether two activities share a presenter depends on that provider.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  private final Provider<ConfigureTabPresenter> tabPresenterProvider;

  public GuideActivity_MembersInjector(
      Provider<GuidePresenter> presenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.tabPresenterProvider = tabPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> presenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider, tabPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.tabPresenter = tabPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the one below do no null check, so a null instance fails
   * on the assignment itself.
   */
  public static void injectPresenter(GuideActivity instance,
      Provider<GuidePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectTabPresenter(GuideActivity instance,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    instance.tabPresenter = tabPresenterProvider.get();
  }
}
