/*
 * Dagger members injector for VipActivity. It keeps one provider per @Inject field and writes
 * presenter and recordPresenter straight into the activity's package-visible fields. The static
 * helpers each set a single field from a given provider and skip the null check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.VipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<VipPresenter> presenterProvider;

  private final Provider<UseRecordPresenter> recordPresenterProvider;

  public VipActivity_MembersInjector(
      Provider<VipPresenter> presenterProvider,
      Provider<UseRecordPresenter> recordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<VipActivity> create(
      Provider<VipPresenter> presenterProvider,
      Provider<UseRecordPresenter> recordPresenterProvider) {
    return new VipActivity_MembersInjector(presenterProvider, recordPresenterProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    // A null instance fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider.get call determines whether a new or shared presenter instance is assigned.
    instance.presenter = presenterProvider.get();
    instance.recordPresenter = recordPresenterProvider.get();
  }

  public static void injectPresenter(
      VipActivity instance, Provider<VipPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectRecordPresenter(
      VipActivity instance, Provider<UseRecordPresenter> recordPresenterProvider) {
    instance.recordPresenter = recordPresenterProvider.get();
  }
}
