/*
 * Builds CertificationTwoPresenter objects for Dagger. get() fetches a ModelHelper from its
 * provider, constructs the presenter, then runs the members injector on it and returns it. Each
 * get() call yields a new instance, and the provider is queried per call rather than once.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class CertificationTwoPresenter_Factory implements Factory<CertificationTwoPresenter> {
  private final MembersInjector<CertificationTwoPresenter> certificationTwoPresenterMembersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public CertificationTwoPresenter_Factory(
      MembersInjector<CertificationTwoPresenter> certificationTwoPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    this.certificationTwoPresenterMembersInjector = certificationTwoPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public CertificationTwoPresenter get() {  
    return MembersInjectors.injectMembers(certificationTwoPresenterMembersInjector, new CertificationTwoPresenter(modelHelperProvider.get()));
  }

  /**
   * Static factory that only forwards both arguments to the constructor.
   */
  public static Factory<CertificationTwoPresenter> create(
      MembersInjector<CertificationTwoPresenter> certificationTwoPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {  
    return new CertificationTwoPresenter_Factory(certificationTwoPresenterMembersInjector, modelHelperProvider);
  }
}
