/*
 * Presenter for the main contract that adds nothing to QuickPresenter beyond receiving its
 * ModelHelper through the injectable constructor.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.MainContract;

import javax.inject.Inject;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;

public class MainPresenter extends QuickPresenter implements MainContract.Presenter {

    @Inject
    public MainPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }
}
