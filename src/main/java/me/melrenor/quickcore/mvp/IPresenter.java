/*
 * Presenter contract: attach to an activity or a fragment, look up the attached view by class, and
 * detach again.
 */
package me.melrenor.quickcore.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;

public interface IPresenter {
    void attachView(Activity activity);

    void attachView(Fragment fragment);

    <T> T view(Class<T> checkClass);

    <T> T viewActivity(Class<T> checkClass);

    <T> T viewFragment(Class<T> checkClass);

    void detachView();
}
