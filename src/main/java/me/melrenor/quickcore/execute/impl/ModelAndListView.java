/*
 * Binds a list view of element type T to a ModelHelper, reusing all request handling from
 * ModelAndView; instances come only from create since the constructor is private.
 */
package me.melrenor.quickcore.execute.impl;

import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.view.AbsListView;

public class ModelAndListView<T> extends ModelAndView<AbsListView<T>> {

    private ModelAndListView(AbsListView<T> view, ModelHelper modelHelper){
        super(view,modelHelper);
    }

    public static <T> ModelAndListView<T> create(AbsListView<T> view, ModelHelper modelHelper){
        return new ModelAndListView<>(view,modelHelper);
    }
}
