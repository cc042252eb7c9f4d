/*
 * Fills WithdrawActivity's three presenter fields, each from its own provider. injectMembers
 * checks the instance for null and then sets all three fields. The static per-field methods each
 * set one field without that check, so a caller using them must call all three to inject fully.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;

  private final Provider<BankCardListPresenter> cardListPresenterProvider;

  private final Provider<UseRecordPresenter> useRecordPresenterProvider;

  /**
   * Only keeps the providers; no presenter is obtained until injectMembers or a static inject
   * method runs.
   */
  public WithdrawActivity_MembersInjector(Provider<WithdrawPresenter> presenterProvider, Provider<BankCardListPresenter> cardListPresenterProvider, Provider<UseRecordPresenter> useRecordPresenterProvider) {  
    this.presenterProvider = presenterProvider;
    this.cardListPresenterProvider = cardListPresenterProvider;
    this.useRecordPresenterProvider = useRecordPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WithdrawPresenter> presenterProvider, Provider<BankCardListPresenter> cardListPresenterProvider, Provider<UseRecordPresenter> useRecordPresenterProvider) {  
      return new WithdrawActivity_MembersInjector(presenterProvider, cardListPresenterProvider, useRecordPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, each from a separate get() call.
    instance.presenter = presenterProvider.get();
    instance.cardListPresenter = cardListPresenterProvider.get();
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }

  /**
   * Sets only the WithdrawPresenter field; the card-list and use-record fields are left as they
   * are.
   */
  public static void injectPresenter(WithdrawActivity instance, Provider<WithdrawPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCardListPresenter(WithdrawActivity instance, Provider<BankCardListPresenter> cardListPresenterProvider) {
    instance.cardListPresenter = cardListPresenterProvider.get();
  }

  public static void injectUseRecordPresenter(WithdrawActivity instance, Provider<UseRecordPresenter> useRecordPresenterProvider) {
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }
}
