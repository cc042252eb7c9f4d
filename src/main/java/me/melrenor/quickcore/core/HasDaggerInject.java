/*
 * Receives the component built for its activity and injects itself from it.
 */
package me.melrenor.quickcore.core;

public interface HasDaggerInject<C> {
    void inject(C component);
}
