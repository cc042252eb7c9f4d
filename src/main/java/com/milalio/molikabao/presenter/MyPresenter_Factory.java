/*
 * Hands Dagger MyPresenter objects. get makes one from the provider's ModelHelper, then passes it
 * through member injection and returns it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * A new presenter is produced per call. Its ModelHelper is fetched from the provider each time,
   * and injection of members follows construction.
   */
  @Override
  public MyPresenter get() {
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector, new MyPresenter(modelHelperProvider.get()));
  }

  /**
   * Only builds the factory from the two arguments.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MyPresenter_Factory(myPresenterMembersInjector, modelHelperProvider);
  }
}
