/*
 * Fills WithdrawDetailActivity's presenter field from a Dagger provider. create and the
 * constructor keep the provider. injectMembers and the static injectPresenter each ask it for a
 * value at the moment they are called, so the provider's scoping decides whether activities share
 * one presenter.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.CollectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailActivity_MembersInjector implements MembersInjector<WithdrawDetailActivity> {
  private final Provider<CollectionDetailPresenter> presenterProvider;

  public WithdrawDetailActivity_MembersInjector(Provider<CollectionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDetailActivity> create(Provider<CollectionDetailPresenter> presenterProvider) {
    return new WithdrawDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailActivity instance) {
    // A null activity is reported with a descriptive NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WithdrawDetailActivity instance,
      Provider<CollectionDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
