/*
 * Supplies BankNamePresenter objects to Dagger. get() takes a ModelHelper from its provider,
 * passes it to the constructor, and runs the members injector on the result before returning it. A
 * new presenter is built on every get() call.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class BankNamePresenter_Factory implements Factory<BankNamePresenter> {
  private final MembersInjector<BankNamePresenter> bankNamePresenterMembersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public BankNamePresenter_Factory(
      MembersInjector<BankNamePresenter> bankNamePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.bankNamePresenterMembersInjector = bankNamePresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public BankNamePresenter get() {  
    // Construction happens first, so the members injector works on a fully built object.
    return MembersInjectors.injectMembers(bankNamePresenterMembersInjector, new BankNamePresenter(modelHelperProvider.get()));
  }

  public static Factory<BankNamePresenter> create(
      MembersInjector<BankNamePresenter> bankNamePresenterMembersInjector, Provider<ModelHelper> modelHelperProvider) {  
    return new BankNamePresenter_Factory(bankNamePresenterMembersInjector, modelHelperProvider);
  }
}
