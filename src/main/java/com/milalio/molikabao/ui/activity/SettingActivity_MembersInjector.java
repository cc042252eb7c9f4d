/*
 * Gives a SettingActivity its presenter by asking the stored provider for one on each injection
 * and assigning it to the activity's presenter field. create and the constructor only keep the
 * provider.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(SettingActivity instance,
      Provider<SettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
