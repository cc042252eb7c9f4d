/*
 * Creates VipBuyRecordPresenter instances on demand. The factory keeps a members injector and a
 * ModelHelper provider. get() combines them by building a presenter with the provided helper and
 * then injecting its members, and create is a static shortcut to the constructor.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class VipBuyRecordPresenter_Factory implements Factory<VipBuyRecordPresenter> {
  private final MembersInjector<VipBuyRecordPresenter> vipBuyRecordPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public VipBuyRecordPresenter_Factory(
      MembersInjector<VipBuyRecordPresenter> vipBuyRecordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.vipBuyRecordPresenterMembersInjector = vipBuyRecordPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public VipBuyRecordPresenter get() {
    // A new presenter and a new provider lookup happen on every call, so callers that need one
    // shared instance must scope it elsewhere.
    return MembersInjectors.injectMembers(
        vipBuyRecordPresenterMembersInjector, new VipBuyRecordPresenter(modelHelperProvider.get()));
  }

  public static Factory<VipBuyRecordPresenter> create(
      MembersInjector<VipBuyRecordPresenter> vipBuyRecordPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new VipBuyRecordPresenter_Factory(
        vipBuyRecordPresenterMembersInjector, modelHelperProvider);
  }
}
