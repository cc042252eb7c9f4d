/*
 * Sets AppTarget's repositoryStore field from a provider, either through a MembersInjector
 * instance or through the static helper.
 */
package me.melrenor.quickcore.core.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.melrenor.quickcore.repository.impl.RepositoryStore;

public final class AppTarget_MembersInjector implements MembersInjector<AppTarget> {
  private final Provider<RepositoryStore> repositoryStoreProvider;

  public AppTarget_MembersInjector(Provider<RepositoryStore> repositoryStoreProvider) {
    this.repositoryStoreProvider = repositoryStoreProvider;
  }

  public static MembersInjector<AppTarget> create(
      Provider<RepositoryStore> repositoryStoreProvider) {
    return new AppTarget_MembersInjector(repositoryStoreProvider);
  }

  @Override
  public void injectMembers(AppTarget instance) {
    if (instance == null) {
      // A null instance fails at once with this message rather than with a bare
      // NullPointerException on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again instead of holding a value from construction.
    instance.repositoryStore = repositoryStoreProvider.get();
  }

  public static void injectRepositoryStore(
      AppTarget instance, Provider<RepositoryStore> repositoryStoreProvider) {
    // Unlike injectMembers, this makes no null check on instance.
    instance.repositoryStore = repositoryStoreProvider.get();
  }
}
