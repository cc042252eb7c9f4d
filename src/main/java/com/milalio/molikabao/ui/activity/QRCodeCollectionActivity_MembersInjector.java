/*
 * Supplies QRCodeCollectionActivity with its presenter from a Provider, for the
 * dependency-injection framework. injectMembers checks for a null activity before assigning; the
 * static injectPresenter assigns without that check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.QRCodeCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeCollectionActivity_MembersInjector
    implements MembersInjector<QRCodeCollectionActivity> {
  private final Provider<QRCodeCollectionPresenter> presenterProvider;

  public QRCodeCollectionActivity_MembersInjector(
      Provider<QRCodeCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeCollectionActivity> create(
      Provider<QRCodeCollectionPresenter> presenterProvider) {
    return new QRCodeCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QRCodeCollectionActivity instance) {
    // A null activity fails here with an explicit message rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether the same presenter comes back depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      QRCodeCollectionActivity instance, Provider<QRCodeCollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
