/*
 * Registers the HostService interface with a RepositoryStore, so that a Retrofit proxy for it is
 * built and cached when setRepository runs.
 */
package me.melrenor.quickcore.repository;

import com.milalio.molikabao.net.HostService;

import java.util.ArrayList;
import java.util.List;

import me.melrenor.quickcore.repository.impl.RepositoryStore;

public class AutoInjectRepository implements IRepositoryStoreHelper {
    @Override
    public void setRepository(RepositoryStore store) {

        List<Class> list=new ArrayList<>();
        list.add(HostService.class);

        // The List overload builds each proxy right away.
        store.addRetrofitService(list);
    }
}
