/*
 * Presenter for the settings contract that carries nothing beyond the ModelHelper given to
 * QuickPresenter through its injectable constructor.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.SettingContract;

import javax.inject.Inject;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;

public class SettingPresenter extends QuickPresenter implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }
}
