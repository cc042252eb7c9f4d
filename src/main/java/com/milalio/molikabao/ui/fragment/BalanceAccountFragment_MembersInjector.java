/*
 * Dagger members injector that fills the fragment's two package-private presenter fields, the
 * record presenter and the user-account presenter, each from its own provider. injectMembers sets
 * both after a null check, create builds the injector from the two providers, and the static
 * helpers set one field each.
 */
package com.milalio.molikabao.ui.fragment;

import com.milalio.molikabao.presenter.BalanceAccountPresenter;
import com.milalio.molikabao.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceAccountFragment_MembersInjector implements MembersInjector<BalanceAccountFragment> {
  private final Provider<BalanceAccountPresenter> presenterProvider;

  private final Provider<MyPresenter> balancePresenterProvider;

  public BalanceAccountFragment_MembersInjector(
      Provider<BalanceAccountPresenter> presenterProvider,
      Provider<MyPresenter> balancePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.balancePresenterProvider = balancePresenterProvider;
  }

  @Override
  public void injectMembers(BalanceAccountFragment instance) {
    // A null target throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so whether fragments share a presenter
    // depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.balancePresenter = balancePresenterProvider.get();
  }

  public static MembersInjector<BalanceAccountFragment> create(
      Provider<BalanceAccountPresenter> presenterProvider,
      Provider<MyPresenter> balancePresenterProvider) {
    return new BalanceAccountFragment_MembersInjector(presenterProvider, balancePresenterProvider);
  }

  /**
   * Sets only the record presenter and skips the null check.
   */
  public static void injectPresenter(
      BalanceAccountFragment instance, Provider<BalanceAccountPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the MyPresenter field, also without the null check.
   */
  public static void injectBalancePresenter(
      BalanceAccountFragment instance, Provider<MyPresenter> balancePresenterProvider) {
    instance.balancePresenter = balancePresenterProvider.get();
  }
}
