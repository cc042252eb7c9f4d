/*
 * Supplies MessageCenterActivity with its presenter from a Provider, for the dependency-injection
 * framework. injectMembers rejects a null activity, while the static injectPresenter sets the
 * field without that check.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector
    implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> presenterProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<MessageCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> presenterProvider) {
    return new MessageCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Fails here with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether the same presenter comes back depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MessageCenterActivity instance, Provider<MessageCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
