/*
 * Callback that receives a view together with a value, so a result can be applied to that view.
 */
package me.melrenor.quickcore.event;

public interface ViewEvent<V, T> {
    void call(V view, T t);
}
