/*
 * Acts as the application's activity lifecycle callbacks. On every activity creation it asks the
 * application for a new component and injects the activity if it implements HasDaggerInject. For
 * support activities it also registers a fragment callback that injects each attaching
 * HasDaggerInject fragment with that same component, so an activity and its fragments share one
 * component. Only creation is handled; the other lifecycle hooks do nothing.
 */
package me.melrenor.quickcore.core.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.melrenor.quickcore.core.HasDaggerApplication;
import me.melrenor.quickcore.core.HasDaggerInject;
import me.melrenor.quickcore.di.component.AppComponent;

/**
 * Injects each created activity, and the fragments it hosts, from one activity component built by
 * the application. Runs in onActivityCreated, so before the activity's own initView.
 */
public class DaggerActivityCallback<T> implements Application.ActivityLifecycleCallbacks {
    private HasDaggerApplication application;
    private AppComponent appComponent;

    public DaggerActivityCallback(HasDaggerApplication application, AppComponent appComponent) {
        this.application = application;
        this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A component is built on every onActivityCreated, recreation included, even for
        // activities that take no injection. It is final so the anonymous fragment callback can
        // capture it.
        final Object component = application.setupActivityComponent(appComponent);
        if (activity instanceof HasDaggerInject) {
            ((HasDaggerInject) activity).inject(component);
        }
        // Plain Activity subclasses get no fragment injection. Passing true registers the callback
        // recursively, so fragments in child fragment managers are injected too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                            // Injecting on attach gives the fragment its dependencies before its
                            // onCreate runs.
                            if (f instanceof HasDaggerInject) {
                                ((HasDaggerInject) f).inject(component);
                            }
                        }
                    }, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
