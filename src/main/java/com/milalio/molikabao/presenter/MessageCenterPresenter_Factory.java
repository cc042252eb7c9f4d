/*
 * Provides MessageCenterPresenter objects for Dagger. get constructs the presenter with a
 * ModelHelper from the provider, runs the members injector over it, and returns the injected
 * object.
 */
package com.milalio.molikabao.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.melrenor.quickcore.mvp.model.ModelHelper;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector;

  private final Provider<ModelHelper> modelHelperProvider;

  public MessageCenterPresenter_Factory(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.messageCenterPresenterMembersInjector = messageCenterPresenterMembersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  /**
   * Each call yields a new presenter and asks the provider for another ModelHelper. Members are
   * injected after construction completes.
   */
  @Override
  public MessageCenterPresenter get() {
    return MembersInjectors.injectMembers(
        messageCenterPresenterMembersInjector, new MessageCenterPresenter(modelHelperProvider.get()));
  }

  /**
   * Creates the factory from the injector and provider; nothing is built until get is invoked.
   */
  public static Factory<MessageCenterPresenter> create(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MessageCenterPresenter_Factory(messageCenterPresenterMembersInjector, modelHelperProvider);
  }
}
