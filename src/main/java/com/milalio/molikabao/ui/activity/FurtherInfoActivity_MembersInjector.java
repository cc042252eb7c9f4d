/*
 * Fills the two @Inject presenter fields of FurtherInfoActivity from Dagger providers.
 * injectMembers rejects null, then calls get once on each provider and assigns the results. The
 * static methods each set one field from a given provider. Every call takes a new get, so whether
 * the same presenter instance is reused depends on the provider's scope.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.FurtherInfoPresenter;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FurtherInfoActivity_MembersInjector implements MembersInjector<FurtherInfoActivity> {
  private final Provider<FurtherInfoPresenter> furtherInfoPresenterProvider;

  private final Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider;

  public FurtherInfoActivity_MembersInjector(
      Provider<FurtherInfoPresenter> furtherInfoPresenterProvider,
      Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    this.furtherInfoPresenterProvider = furtherInfoPresenterProvider;
    this.infoIntegrityPresenterProvider = infoIntegrityPresenterProvider;
  }

  /**
   * Builds the injector the same way as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<FurtherInfoActivity> create(
      Provider<FurtherInfoPresenter> furtherInfoPresenterProvider,
      Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    return new FurtherInfoActivity_MembersInjector(furtherInfoPresenterProvider, infoIntegrityPresenterProvider);
  }

  @Override
  public void injectMembers(FurtherInfoActivity instance) {
    // A null activity is rejected before any provider is asked, so neither field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.furtherInfoPresenter = furtherInfoPresenterProvider.get();
    instance.infoIntegrityPresenter = infoIntegrityPresenterProvider.get();
  }

  public static void injectFurtherInfoPresenter(
      FurtherInfoActivity instance, Provider<FurtherInfoPresenter> furtherInfoPresenterProvider) {
    instance.furtherInfoPresenter = furtherInfoPresenterProvider.get();
  }

  public static void injectInfoIntegrityPresenter(
      FurtherInfoActivity instance, Provider<UserInfoIntegrityPresenter> infoIntegrityPresenterProvider) {
    instance.infoIntegrityPresenter = infoIntegrityPresenterProvider.get();
  }
}
