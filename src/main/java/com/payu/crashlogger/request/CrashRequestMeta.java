/*
 * Mutable crash metadata holder; the constructor starts its three strings empty, leaving timestamp
 * and typeAdapter null.
 */
package com.payu.crashlogger.request;

public final class CrashRequestMeta {

    public String threadName;
    public String crashType;
    public String stackTrace;
    public Long timestamp;
    public com.google.gson.internal.b typeAdapter;

    public CrashRequestMeta() {
        crashType = "";
        stackTrace = "";
        threadName = "";
    }
}
