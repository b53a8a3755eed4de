package com.valmerix.asynctask;

import java.net.SocketException;

import kotlinx.coroutines.D;

/**
 * The instanceof test has an empty body, so SocketException and every other throwable end the same
 * way.
 */
public final class SocketExceptionHandler extends kotlin.coroutines.a implements D {

    @Override
    public final void d1(Throwable exception, kotlin.coroutines.g context) {
        // Exceptions are swallowed without further handling.
        if (!(exception instanceof SocketException)) {
        }
    }

    public SocketExceptionHandler(kotlin.coroutines.g.c key) {
        super(key);
    }
}
