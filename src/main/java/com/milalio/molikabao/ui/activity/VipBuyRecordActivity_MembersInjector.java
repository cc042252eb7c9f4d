/*
 * Dagger members injector for VipBuyRecordActivity that writes its single @Inject field,
 * presenter, from the stored provider. The instance method rejects a null activity; the static
 * helper assigns directly without that check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.VipBuyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBuyRecordActivity_MembersInjector implements MembersInjector<VipBuyRecordActivity> {
  private final Provider<VipBuyRecordPresenter> presenterProvider;

  public VipBuyRecordActivity_MembersInjector(Provider<VipBuyRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipBuyRecordActivity> create(
      Provider<VipBuyRecordPresenter> presenterProvider) {
    return new VipBuyRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipBuyRecordActivity instance) {
    // A null instance throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VipBuyRecordActivity instance, Provider<VipBuyRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
