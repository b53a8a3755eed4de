/*
 * Groups public, mutable fields for one crash payload, including fields of other library types. It
 * has no behavior of its own, and with no constructor given every field starts null.
 */
package com.payu.crashlogger.request;

import androidx.compose.ui.platform.n0;
import androidx.window.layout.u;

public final class CrashRequestPayload {
    public DeviceInfo device;
    public ReportInfo report;
    public u layoutInfo;
    public String sdkVersion;
    public String message;
    public String stackTrace;
    public String appId;
    public String threadName;
    public String exceptionType;
    public String tag;
    public com.microsoft.clarity.m.b clarityData;
    public androidx.work.impl.model.g workSpec;
    public n0 contextHolder;
}
