/*
 * Immutable record of one crash attempt: level, message, time, logger name, call site and an
 * attempt number. nextAttempt makes a copy for a retry. toLogEntry merges the attempt with device
 * metadata from CrashMeta into a LogEntry.
 */
package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface Attempt {
    String getLevelName();
    String getMessage();
    Instant getTimestamp();
    String getLoggerName();

    CallSite getCallSite();

    /**
     * Generated builders fill in 1 when no attempt number is set, so a new record counts as the
     * first try.
     */
    @Value.Default
    default int getAttempt() {
        return 1;
    }

    default boolean isFirstAttempt() {
        return getAttempt() == 1;
    }

    /**
     * Copies every field into a StoredCrash builder and passes the attempt number plus one, so
     * attempt 1 yields a record built with 2; the receiver itself is not changed.
     */
    default Attempt nextAttempt() {
        return StoredCrash.builder()
                .withLevelName(getLevelName())
                .withMessage(getMessage())
                .withDate(getTimestamp())
                .withLoggerName(getLoggerName())
                .withCallSite(getCallSite())
                .withCount(getAttempt() + 1)
                .build();
    }

    /**
     * Product line is read through productLineOrUnknown, so the entry gets a value even when the
     * metadata has none.
     */
    default LogEntry toLogEntry(CrashMeta meta) {
        return LogEntry.builder()
                .firmwareVersion(meta.firmwareVersion())
                .message(getMessage())
                .timestamp(getTimestamp())
                .loggerName(getLoggerName())
                .callSite(getCallSite())
                .controllerVersion(meta.controllerVersion())
                .architecture(meta.architecture())
                .cmd(meta.cmd())
                .bomrev(meta.bomrev())
                .productLine(meta.productLineOrUnknown())
                .model(meta.model())
                .attempt(getAttempt())
                .anonymousDeviceId(meta.anonymousDeviceId())
                .anonymousSiteId(meta.anonymousSiteId())
                .anonymousControllerId(meta.anonymousControllerId())
                .loadAverage(meta.loadAverage())
                .upTime(meta.upTime())
                .build();
    }
}
