/*
 * Fills the five @Inject presenter fields of CreditCardCollectionActivity from Dagger providers.
 * create builds the injector with one provider per field, and injectMembers then sets all five on
 * a given activity. The static inject methods each set a single field from a given provider. Every
 * assignment calls Provider.get at injection time, so whether a presenter is new or shared depends
 * on how its provider is bound.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardCollectionActivity_MembersInjector
    implements MembersInjector<CreditCardCollectionActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call fetches the presenters
   * again.
   */
  private final Provider<BankCardListPresenter> cardListPresenterProvider;

  private final Provider<CreditCardCollectionPresenter> presenterProvider;

  private final Provider<UseRecordPresenter> useRecordPresenterProvider;

  private final Provider<ConfigureTabPresenter> tabPresenterProvider;

  private final Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider;

  /**
   * Parameters are positional; create forwards them in this same order.
   */
  public CreditCardCollectionActivity_MembersInjector(
      Provider<BankCardListPresenter> cardListPresenterProvider,
      Provider<CreditCardCollectionPresenter> presenterProvider,
      Provider<UseRecordPresenter> useRecordPresenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider,
      Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    this.cardListPresenterProvider = cardListPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.useRecordPresenterProvider = useRecordPresenterProvider;
    this.tabPresenterProvider = tabPresenterProvider;
    this.infoIntegrityPresenterProvider = infoIntegrityPresenterProvider;
  }

  public static MembersInjector<CreditCardCollectionActivity> create(
      Provider<BankCardListPresenter> cardListPresenterProvider,
      Provider<CreditCardCollectionPresenter> presenterProvider,
      Provider<UseRecordPresenter> useRecordPresenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider,
      Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    return new CreditCardCollectionActivity_MembersInjector(
        cardListPresenterProvider,
        presenterProvider,
        useRecordPresenterProvider,
        tabPresenterProvider,
        infoIntegrityPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardCollectionActivity instance) {
    // A null activity is rejected up front with a NullPointerException, before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in the activity for this
    // same-package class to reach them.
    instance.cardListPresenter = cardListPresenterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.useRecordPresenter = useRecordPresenterProvider.get();
    instance.tabPresenter = tabPresenterProvider.get();
    instance.infoIntegrityPresenter = infoIntegrityPresenterProvider.get();
  }

  /**
   * Each static method from here on sets only its own field from the given provider and leaves the
   * other four untouched.
   */
  public static void injectCardListPresenter(
      CreditCardCollectionActivity instance,
      Provider<BankCardListPresenter> cardListPresenterProvider) {
    instance.cardListPresenter = cardListPresenterProvider.get();
  }

  public static void injectPresenter(
      CreditCardCollectionActivity instance,
      Provider<CreditCardCollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUseRecordPresenter(
      CreditCardCollectionActivity instance,
      Provider<UseRecordPresenter> useRecordPresenterProvider) {
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }

  public static void injectTabPresenter(
      CreditCardCollectionActivity instance, Provider<ConfigureTabPresenter> tabPresenterProvider) {
    instance.tabPresenter = tabPresenterProvider.get();
  }

  public static void injectInfoIntegrityPresenter(
      CreditCardCollectionActivity instance,
      Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    instance.infoIntegrityPresenter = infoIntegrityPresenterProvider.get();
  }
}
