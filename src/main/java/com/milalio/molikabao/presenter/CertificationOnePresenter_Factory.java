package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

/**
 * Builds a new CertificationOnePresenter on every get(). Nothing is cached, so each caller
 * receives its own instance.
 */
public final class CertificationOnePresenter_Factory implements Factory<CertificationOnePresenter> {
  private final MembersInjector<CertificationOnePresenter> certificationOnePresenterMembersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public CertificationOnePresenter_Factory(
      MembersInjector<CertificationOnePresenter> certificationOnePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.certificationOnePresenterMembersInjector = certificationOnePresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public CertificationOnePresenter get() {  
    // The constructor runs first with a fresh ModelHelper from the provider. Member injection then
    // runs on the finished object.
    return MembersInjectors.injectMembers(certificationOnePresenterMembersInjector, new CertificationOnePresenter(modelHelperProvider.get()));
  }

  public static Factory<CertificationOnePresenter> create(
      MembersInjector<CertificationOnePresenter> certificationOnePresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    return new CertificationOnePresenter_Factory(certificationOnePresenterMembersInjector, modelHelperProvider);
  }
}
