/*
 * Creates ConfirmOrderPresenter instances for Dagger. Each get() constructs a presenter with the
 * provider's ModelHelper, then applies the members injector to it before returning it.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  /**
   * Injects any annotated members of the presenter once it is built; the same object is returned.
   */
  private final MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public ConfirmOrderPresenter_Factory(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.confirmOrderPresenterMembersInjector = confirmOrderPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Builds a fresh presenter on every call, with no instance kept between calls.
   */
  @Override
  public ConfirmOrderPresenter get() {
    return MembersInjectors.injectMembers(
        confirmOrderPresenterMembersInjector, new ConfirmOrderPresenter(modelHelperProvider.get()));
  }

  /**
   * Wraps the injector and the provider without using them, so construction waits until get().
   */
  public static Factory<ConfirmOrderPresenter> create(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new ConfirmOrderPresenter_Factory(confirmOrderPresenterMembersInjector, modelHelperProvider);
  }
}
