/*
 * Groups an empty Presenter with a View that adds nothing to BaseView.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.mvp.BaseView;

public interface QRCodeCollectionContract {

    interface Presenter{}

    interface View extends BaseView {}
}
