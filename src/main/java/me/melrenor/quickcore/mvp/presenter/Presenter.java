/*
 * Holds a reference to an attached Activity or Fragment and hands it back cast to a requested
 * interface when the view's class declares that interface. view tries the activity first, then the
 * fragment; detachView clears both.
 */
package me.melrenor.quickcore.mvp.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.Arrays;

import me.melrenor.quickcore.mvp.IPresenter;

public class Presenter implements IPresenter {
    protected Activity activity;
    protected Fragment fragment;

    @Override
    public void attachView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> T view(Class<T> checkClass) {
        @SuppressWarnings("unchecked") T t = viewActivity(checkClass);
        if (t == null){
            t = viewFragment(checkClass);
        }
        return t;
    }

    @Override
    public <T> T viewActivity(Class<T> checkClass) {
        boolean matches = false;
        // Only interfaces listed directly on the runtime class match: one inherited from a
        // superclass is not found, and an interface implemented with type arguments is reported as
        // a ParameterizedType, which never equals checkClass, so such cases return null.
        if (activity != null && Arrays.asList(activity.getClass().getGenericInterfaces())
                .contains(checkClass)){
            matches = true;
        }
        return matches ? checkClass.cast(activity) : null;
    }

    @Override
    public <T> T viewFragment(Class<T> checkClass) {
        boolean matches = false;
        if (fragment != null && Arrays.asList(fragment.getClass().getGenericInterfaces())
                .contains(checkClass)){
            matches = true;
        }
        return matches ? checkClass.cast(fragment) : null;
    }

    @Override
    public void detachView() {
        // Both references are dropped, so after detach the presenter no longer holds either view
        // and view returns null.
        activity = null;
        fragment = null;
    }
}
