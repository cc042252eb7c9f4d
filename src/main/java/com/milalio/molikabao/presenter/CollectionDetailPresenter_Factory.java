/*
 * Supplies CollectionDetailPresenter instances for Dagger. get() takes a ModelHelper from its
 * provider and builds the presenter with it. It then applies the members injector before returning
 * the same object. Nothing is cached, so every get() call produces a separate presenter.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class CollectionDetailPresenter_Factory implements Factory<CollectionDetailPresenter> {
  private final MembersInjector<CollectionDetailPresenter> collectionDetailPresenterMembersInjector;
  /**
   * Queried once per get() call.
   */
  private final Provider<ModelHelper> modelHelperProvider;

  public CollectionDetailPresenter_Factory(
      MembersInjector<CollectionDetailPresenter> collectionDetailPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.collectionDetailPresenterMembersInjector = collectionDetailPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public CollectionDetailPresenter get() {  
    return MembersInjectors.injectMembers(collectionDetailPresenterMembersInjector, new CollectionDetailPresenter(modelHelperProvider.get()));
  }

  /**
   * Static factory, equal to calling the constructor with the same two arguments.
   */
  public static Factory<CollectionDetailPresenter> create(
      MembersInjector<CollectionDetailPresenter> collectionDetailPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    return new CollectionDetailPresenter_Factory(collectionDetailPresenterMembersInjector, modelHelperProvider);
  }
}
