/*
 * Creates BindCreditCardPresenter instances for Dagger. get() asks the provider for a ModelHelper
 * and constructs the presenter with it. It then applies the members injector and returns that same
 * object. Nothing is cached, so each get() yields a new presenter.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BindCreditCardPresenter_Factory implements Factory<BindCreditCardPresenter> {
  /**
   * Fills any injected members after construction.
   */
  private final MembersInjector<BindCreditCardPresenter> bindCreditCardPresenterMembersInjector;
  /**
   * Read on each get() call, not once in the constructor.
   */
  private final Provider<ModelHelper> modelHelperProvider;

  public BindCreditCardPresenter_Factory(
      MembersInjector<BindCreditCardPresenter> bindCreditCardPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.bindCreditCardPresenterMembersInjector = bindCreditCardPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BindCreditCardPresenter get() {  
    return MembersInjectors.injectMembers(bindCreditCardPresenterMembersInjector, new BindCreditCardPresenter(modelHelperProvider.get()));
  }

  /**
   * Static factory method that only wraps the constructor.
   */
  public static Factory<BindCreditCardPresenter> create(
      MembersInjector<BindCreditCardPresenter> bindCreditCardPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    return new BindCreditCardPresenter_Factory(bindCreditCardPresenterMembersInjector, modelHelperProvider);
  }
}
