/*
 * Dagger members injector that fills the fragment's package-private presenter field from a
 * provider, through injectMembers or through the static injectPresenter helper.
 */
package com.milalio.molikabao.ui.fragment;

import com.milalio.molikabao.presenter.AwardAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwardAccountFragment_MembersInjector implements MembersInjector<AwardAccountFragment> {
  private final Provider<AwardAccountPresenter> presenterProvider;

  public AwardAccountFragment_MembersInjector(Provider<AwardAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AwardAccountFragment instance) {
    // A null target is rejected with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AwardAccountFragment> create(Provider<AwardAccountPresenter> presenterProvider) {
    return new AwardAccountFragment_MembersInjector(presenterProvider);
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectPresenter(AwardAccountFragment instance, Provider<AwardAccountPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
