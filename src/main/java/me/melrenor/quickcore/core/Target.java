/*
 * Gives access to the app-wide Dagger component.
 */
package me.melrenor.quickcore.core;

import me.melrenor.quickcore.di.component.AppComponent;

public interface Target {
    AppComponent getAppComponent();
}
