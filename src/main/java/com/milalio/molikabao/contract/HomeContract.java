/*
 * Declares a parameterless scrolling text request whose View callback receives the messages as
 * plain strings.
 */
package com.milalio.molikabao.contract;

import java.util.List;

import me.melrenor.quickcore.mvp.BaseView;

public interface HomeContract {

    interface Presenter{
        void getScrollText();
    }

    interface View extends BaseView {
        void onScrollTextSuccess(List<String> messages);
    }
}
