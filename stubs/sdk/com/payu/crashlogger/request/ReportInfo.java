// Stand-in for a PayU crash-logger internal named ReportInfo in the first commit; payu-crash-logger 1.0.6 holds no class of this name.
package com.payu.crashlogger.request;

/** The report part of a crash report; it only appears as the type of CrashRequestPayload.report. */
public final class ReportInfo {
}
