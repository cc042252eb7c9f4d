/*
 * Fills the two presenter fields of a HomeFragment from Dagger providers: injectMembers sets both
 * in one call, and each static helper sets one.
 */
package com.milalio.molikabao.ui.fragment;

import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is asked once per injection, so whether fragments share a presenter depends on
   * how the provider is scoped.
   */
  private final Provider<ConfigureTabPresenter> presenterProvider;
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<ConfigureTabPresenter> presenterProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ConfigureTabPresenter> presenterProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible fields directly, which works because this class is in the
    // fragment's package.
    instance.presenter = presenterProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectPresenter(
      HomeFragment instance, Provider<ConfigureTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectHomePresenter(
      HomeFragment instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
