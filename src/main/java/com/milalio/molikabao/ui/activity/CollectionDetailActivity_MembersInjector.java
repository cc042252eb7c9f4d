/*
 * Sets CollectionDetailActivity's presenter field from a provider, either through injectMembers or
 * through the static injectPresenter helper.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.CollectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
  private final Provider<CollectionDetailPresenter> presenterProvider;

  public CollectionDetailActivity_MembersInjector(
      Provider<CollectionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionDetailActivity> create(
      Provider<CollectionDetailPresenter> presenterProvider) {
    return new CollectionDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() afresh on each injection; whether instances are shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CollectionDetailActivity instance, Provider<CollectionDetailPresenter> presenterProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.presenter = presenterProvider.get();
  }
}
