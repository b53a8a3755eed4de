// Stand-in for Microsoft Clarity (com.microsoft.clarity), which no registry serves: its log levels.
package com.microsoft.clarity.models;

/**
 * From most to least verbose; com.microsoft.clarity.logging.Logger writes a message when its level
 * is at or after the chosen one, so None (last) writes nothing.
 */
public enum LogLevel {
    Debug,
    Info,
    Warning,
    Error,
    None
}
