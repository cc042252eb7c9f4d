/*
 * Smallest view contract: every view must be able to display a text message.
 */
package me.melrenor.quickcore.mvp;

public interface BaseView {
    void showToastMsg(String msg);
}
