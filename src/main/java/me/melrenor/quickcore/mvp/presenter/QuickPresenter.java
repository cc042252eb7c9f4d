/*
 * Presenter that reaches its Retrofit services through the ModelHelper passed to its constructor.
 */
package me.melrenor.quickcore.mvp.presenter;

import me.melrenor.quickcore.mvp.model.ModelHelper;

/**
 * Presenter with its own ModelHelper; detaching also cancels the requests it started.
 */
public class QuickPresenter extends Presenter {
    private ModelHelper modelHelper;

    public QuickPresenter(ModelHelper modelHelper) {
        this.modelHelper = modelHelper;
    }

    protected ModelHelper modelHelper() {
        return modelHelper;
    }

    protected <T> T service(Class<T> c) {
        return modelHelper.getService(c);
    }

    @Override
    public void detachView() {
        // The base detach runs before unBind. Subclasses that override detachView must call super,
        // or unBind never runs.
        super.detachView();
        modelHelper.unBind();
    }
}
