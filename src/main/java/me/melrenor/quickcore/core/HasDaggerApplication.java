/*
 * Lets the application supply the two config modules for the app component and build a new
 * per-activity component from that component.
 */
package me.melrenor.quickcore.core;

import me.melrenor.quickcore.di.component.AppComponent;
import me.melrenor.quickcore.di.module.GlobalConfigModule;
import me.melrenor.quickcore.di.module.HttpConfigModule;

/**
 * Implemented by the Application that wants Dagger wiring from AppTarget.
 */
public interface HasDaggerApplication {
    GlobalConfigModule setupGlobalConfigModule();

    HttpConfigModule setupHttpConfigModule();

    /**
     * Builds the component handed to HasDaggerInject screens; one per created activity.
     */
    Object setupActivityComponent(AppComponent appComponent);
}
