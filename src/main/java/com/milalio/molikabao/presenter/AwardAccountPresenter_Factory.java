/*
 * Dagger factory for AwardAccountPresenter. get creates a fresh presenter with the provided
 * ModelHelper and then applies members injection, so each call yields a separate instance.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class AwardAccountPresenter_Factory implements Factory<AwardAccountPresenter> {
  private final MembersInjector<AwardAccountPresenter> awardAccountPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public AwardAccountPresenter_Factory(
      MembersInjector<AwardAccountPresenter> awardAccountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.awardAccountPresenterMembersInjector = awardAccountPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public AwardAccountPresenter get() {
    // Construction comes first and field injection second, so the constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        awardAccountPresenterMembersInjector, new AwardAccountPresenter(modelHelperProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; Dagger's generated code uses this entry point.
   */
  public static Factory<AwardAccountPresenter> create(
      MembersInjector<AwardAccountPresenter> awardAccountPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new AwardAccountPresenter_Factory(awardAccountPresenterMembersInjector, modelHelperProvider);
  }
}
