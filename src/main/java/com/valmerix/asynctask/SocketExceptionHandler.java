/*
 * Coroutine context element that serves as the exception handler for coroutines that have it in
 * their context.
 */
package com.valmerix.asynctask;

import java.net.SocketException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SocketExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Exceptions are swallowed without further handling.
        if (!(exception instanceof SocketException)) {
        }
    }

    /**
     * The context finds the element by this key, so only CoroutineExceptionHandler.Key makes
     * coroutines treat it as their handler.
     */
    public SocketExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
