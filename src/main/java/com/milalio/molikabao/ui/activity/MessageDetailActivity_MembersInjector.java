/*
 * Supplies MessageDetailActivity with its presenter from a Provider, for the dependency-injection
 * framework. injectMembers throws on a null activity; the static injectPresenter assigns the field
 * directly without checking.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector
    implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageCenterPresenter> presenterProvider;

  public MessageDetailActivity_MembersInjector(Provider<MessageCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageCenterPresenter> presenterProvider) {
    return new MessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      // A null activity fails here with an explicit message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether the presenter is shared depends on how the provider
    // is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MessageDetailActivity instance, Provider<MessageCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
