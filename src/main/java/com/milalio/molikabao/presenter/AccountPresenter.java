/*
 * Presenter with no requests of its own; its only member is the injected constructor.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.AccountContract;

import javax.inject.Inject;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;

/**
 * The account screen loads nothing itself; its fragments do.
 */
public class AccountPresenter extends QuickPresenter implements AccountContract.Presenter {

    /**
     * Built by AccountPresenter_Factory, which passes in the ModelHelper.
     */
    @Inject
    public AccountPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }
}
