/*
 * Single-argument callback, used for both the success and the error results of requests.
 */
package me.melrenor.quickcore.util;

public interface EventCall<T> {
    void call(T t);
}
