/*
 * Puts the three presenters that MyFragment declares with @Inject into its fields through Dagger.
 * Each injectMembers call takes one instance from each provider and assigns all three. The static
 * inject methods set a single field each, for callers that supply only that provider.
 */
package com.milalio.molikabao.ui.fragment;

import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.MyPresenter;
import com.milalio.molikabao.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Providers are held instead of instances, so each injection asks for a value and gets whatever
   * scope the provider applies.
   */
  private final Provider<MyPresenter> presenterProvider;

  private final Provider<ConfigureTabPresenter> tabPresenterProvider;

  private final Provider<UserInformationPresenter> userInformationPresenterProvider;

  public MyFragment_MembersInjector(
      Provider<MyPresenter> presenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider,
      Provider<UserInformationPresenter> userInformationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.tabPresenterProvider = tabPresenterProvider;
    this.userInformationPresenterProvider = userInformationPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> presenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider,
      Provider<UserInformationPresenter> userInformationPresenterProvider) {
    return new MyFragment_MembersInjector(
        presenterProvider, tabPresenterProvider, userInformationPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.tabPresenter = tabPresenterProvider.get();
    instance.userInformationPresenter = userInformationPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance.
   */
  public static void injectPresenter(
      MyFragment instance, Provider<MyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectTabPresenter(
      MyFragment instance, Provider<ConfigureTabPresenter> tabPresenterProvider) {
    instance.tabPresenter = tabPresenterProvider.get();
  }

  public static void injectUserInformationPresenter(
      MyFragment instance, Provider<UserInformationPresenter> userInformationPresenterProvider) {
    instance.userInformationPresenter = userInformationPresenterProvider.get();
  }
}
