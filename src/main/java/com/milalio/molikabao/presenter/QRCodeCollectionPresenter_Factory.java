/*
 * Creates QRCodeCollectionPresenter objects on Dagger's behalf. get builds the presenter around a
 * ModelHelper obtained from the provider, then lets the members injector fill in any injected
 * members before returning it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class QRCodeCollectionPresenter_Factory implements Factory<QRCodeCollectionPresenter> {
  private final MembersInjector<QRCodeCollectionPresenter> qRCodeCollectionPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public QRCodeCollectionPresenter_Factory(
      MembersInjector<QRCodeCollectionPresenter> qRCodeCollectionPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.qRCodeCollectionPresenterMembersInjector = qRCodeCollectionPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Each call returns a distinct new presenter and triggers a separate provider lookup. The
   * constructor runs first, member injection second.
   */
  @Override
  public QRCodeCollectionPresenter get() {
    return MembersInjectors.injectMembers(
        qRCodeCollectionPresenterMembersInjector, new QRCodeCollectionPresenter(modelHelperProvider.get()));
  }

  /**
   * Wraps the injector and provider in a new factory without creating any presenter yet.
   */
  public static Factory<QRCodeCollectionPresenter> create(
      MembersInjector<QRCodeCollectionPresenter> qRCodeCollectionPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new QRCodeCollectionPresenter_Factory(qRCodeCollectionPresenterMembersInjector, modelHelperProvider);
  }
}
