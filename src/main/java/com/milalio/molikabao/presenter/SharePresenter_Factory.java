/*
 * Delivers SharePresenter objects to Dagger. get makes one around a ModelHelper from the provider,
 * applies member injection, and returns it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> sharePresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public SharePresenter_Factory(
      MembersInjector<SharePresenter> sharePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.sharePresenterMembersInjector = sharePresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Every call gives a new presenter and performs a new provider lookup. The constructor completes
   * before members are injected.
   */
  @Override
  public SharePresenter get() {
    return MembersInjectors.injectMembers(
        sharePresenterMembersInjector, new SharePresenter(modelHelperProvider.get()));
  }

  /**
   * Wraps the injector and provider into a factory; no presenter exists until get.
   */
  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> sharePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new SharePresenter_Factory(sharePresenterMembersInjector, modelHelperProvider);
  }
}
