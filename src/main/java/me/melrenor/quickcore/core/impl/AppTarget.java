/*
 * Builds the app-wide dependency component from the config modules the Application supplies,
 * injects this object's repositoryStore field from it, and registers an activity lifecycle
 * callback that carries the component. All of this happens only when the Application implements
 * HasDaggerApplication.
 */
package me.melrenor.quickcore.core.impl;

import android.app.Application;

import javax.inject.Inject;

import me.melrenor.quickcore.core.HasDaggerApplication;
import me.melrenor.quickcore.core.Target;
import me.melrenor.quickcore.di.component.AppComponent;
import me.melrenor.quickcore.di.component.DaggerAppComponent;
import me.melrenor.quickcore.repository.impl.RepositoryStore;

public class AppTarget implements Target {
    private AppComponent appComponent;
    private DaggerActivityCallback daggerActivityCallback;

    @Inject
    RepositoryStore repositoryStore;

    private <T> AppTarget(Application application){
        // Any other Application leaves appComponent and the callback null, so getAppComponent then
        // returns null.
        if (application instanceof HasDaggerApplication){
            HasDaggerApplication daggerApplication = (HasDaggerApplication) application;
            this.appComponent = DaggerAppComponent.builder()
                    .globalConfigModule(daggerApplication.setupGlobalConfigModule())
                    .httpConfigModule(daggerApplication.setupHttpConfigModule())
                    .build();
            // Must follow build, since repositoryStore is filled only by this call.
            appComponent.inject(this);
            daggerActivityCallback = new DaggerActivityCallback<>(daggerApplication,appComponent);
            application.registerActivityLifecycleCallbacks(daggerActivityCallback);
        }
    }

    public static AppTarget create(Application application){
        return new AppTarget(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
