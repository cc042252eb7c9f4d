/*
 * Creates CreditCardCollectionPresenter instances for Dagger. A call to get() constructs a new
 * presenter from the ModelHelper that modelHelperProvider returns, then runs the members injector
 * on it and returns that same object. The static create method only captures the two dependencies.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class CreditCardCollectionPresenter_Factory implements Factory<CreditCardCollectionPresenter> {
  /**
   * Applied to each new presenter after its constructor runs.
   */
  private final MembersInjector<CreditCardCollectionPresenter>
      creditCardCollectionPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public CreditCardCollectionPresenter_Factory(
      MembersInjector<CreditCardCollectionPresenter> creditCardCollectionPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.creditCardCollectionPresenterMembersInjector =
        creditCardCollectionPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Nothing is cached, so two calls give two separate presenters, each with whatever ModelHelper
   * the provider returns at that moment.
   */
  @Override
  public CreditCardCollectionPresenter get() {
    return MembersInjectors.injectMembers(
        creditCardCollectionPresenterMembersInjector,
        new CreditCardCollectionPresenter(modelHelperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can depend on the Factory type.
   */
  public static Factory<CreditCardCollectionPresenter> create(
      MembersInjector<CreditCardCollectionPresenter> creditCardCollectionPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new CreditCardCollectionPresenter_Factory(
        creditCardCollectionPresenterMembersInjector, modelHelperProvider);
  }
}
