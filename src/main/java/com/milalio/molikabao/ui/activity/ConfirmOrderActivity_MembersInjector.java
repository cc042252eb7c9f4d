/*
 * Fills ConfirmOrderActivity's two presenter fields from their providers. injectMembers sets both
 * fields in one call, while each static helper sets one field. create is a factory equivalent to
 * the constructor.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.ConfirmOrderPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector
    implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> presenterProvider;

  private final Provider<CreditCardCollectionPresenter> collectionPresenterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> presenterProvider,
      Provider<CreditCardCollectionPresenter> collectionPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> presenterProvider,
      Provider<CreditCardCollectionPresenter> collectionPresenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(presenterProvider, collectionPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // A null activity is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so the activity holds whatever instance each provider
    // supplies for its presenter type.
    instance.presenter = presenterProvider.get();
    instance.collectionPresenter = collectionPresenterProvider.get();
  }

  public static void injectPresenter(
      ConfirmOrderActivity instance, Provider<ConfirmOrderPresenter> presenterProvider) {
    // The static helpers skip the null check and set only their own field.
    instance.presenter = presenterProvider.get();
  }

  public static void injectCollectionPresenter(
      ConfirmOrderActivity instance,
      Provider<CreditCardCollectionPresenter> collectionPresenterProvider) {
    instance.collectionPresenter = collectionPresenterProvider.get();
  }
}
