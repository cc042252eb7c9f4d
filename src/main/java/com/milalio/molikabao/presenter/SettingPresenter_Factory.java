/*
 * Produces SettingPresenter objects for Dagger. get builds the presenter with a ModelHelper from
 * the provider, then applies the members injector and returns the same object.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Each call constructs another presenter and obtains another ModelHelper from the provider.
   * Members are injected after the constructor returns.
   */
  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector, new SettingPresenter(modelHelperProvider.get()));
  }

  /**
   * Constructs the factory from its two arguments and nothing more.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, modelHelperProvider);
  }
}
