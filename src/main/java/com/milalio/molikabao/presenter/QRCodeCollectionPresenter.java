/*
 * Presenter for the QR code collection contract that holds only the ModelHelper passed to
 * QuickPresenter by its injectable constructor.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.QRCodeCollectionContract;

import javax.inject.Inject;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;

public class QRCodeCollectionPresenter extends QuickPresenter implements QRCodeCollectionContract.Presenter {

    @Inject
    public QRCodeCollectionPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }



}
