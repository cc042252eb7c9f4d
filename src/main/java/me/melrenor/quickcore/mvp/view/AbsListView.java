/*
 * Typed marker view that extends BaseView and adds no methods of its own.
 */
package me.melrenor.quickcore.mvp.view;

import me.melrenor.quickcore.mvp.BaseView;

public interface AbsListView<T> extends BaseView {
}
