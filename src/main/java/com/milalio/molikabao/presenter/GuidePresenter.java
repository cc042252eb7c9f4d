/*
 * Implements GuideContract.Presenter using only the base QuickPresenter behaviour over a
 * ModelHelper, and adds no requests of its own.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.GuideContract;

import javax.inject.Inject;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;

public class GuidePresenter extends QuickPresenter implements GuideContract.Presenter {
    @Inject
    public GuidePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }
}
