/*
 * Two-way result callback for a request: the parsed result on success, or an ApiException on
 * failure.
 */
package me.melrenor.quickcore.event;

import me.melrenor.quickcore.util.ApiException;

public interface RespEvent<T> {
    void isOk(T resp);

    void isError(ApiException error);
}
