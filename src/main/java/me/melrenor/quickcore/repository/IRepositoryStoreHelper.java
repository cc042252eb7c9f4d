/*
 * Hook that receives the new RepositoryStore; GlobalConfigModule calls it when it creates the
 * store.
 */
package me.melrenor.quickcore.repository;

import me.melrenor.quickcore.repository.impl.RepositoryStore;

public interface IRepositoryStoreHelper {
    void setRepository(RepositoryStore store);
}
