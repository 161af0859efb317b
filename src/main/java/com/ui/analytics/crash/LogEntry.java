/*
 * Carries the flat record that the transport serializes to JSON for one crash: device fields next
 * to the logger name, message, timestamp, call site and attempt count. It has no getters, so its
 * private fields reach the JSON only because the transport's mapper reads fields directly. The
 * builder fills one entry in place, and build returns that same object. Calling build twice
 * therefore yields one instance, and setters called after build change the entry already returned.
 */
package com.ui.analytics.crash;

import java.time.Instant;
import java.util.Optional;

/**
 * The record sent to the collector for one crash: the device's metadata and the latest attempt of
 * the crash.
 */
public final class LogEntry {

    private String firmwareVersion;
    private String controllerVersion;
    private String architecture;
    private String cmd;
    private String bomrev;
    /**
     * CrashBufferTest expects this to read UNKNOWN when the device meta has no product line.
     */
    private String productLine;
    private String model;
    /**
     * These Optional fields, through upTime, stay null rather than Optional.empty() when their
     * setter is never called.
     */
    private Optional<String> anonymousDeviceId;
    private Optional<String> anonymousSiteId;
    private Optional<String> anonymousControllerId;
    private Optional<String> loadAverage;
    private Optional<Float> upTime;
    private String loggerName;
    /**
     * Holds the sanitized text, with the formatted stack trace appended when the crash had a
     * throwable.
     */
    private String message;
    private Instant timestamp;
    private CallSite callSite;
    /**
     * Zero unless set; CrashBufferTest expects 3 after three crashes from one logger name.
     */
    private int attempt;

    /**
     * Private, so an entry can only be created through the builder.
     */
    private LogEntry() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final LogEntry entry = new LogEntry();

        private Builder() {}

        public Builder firmwareVersion(String firmwareVersion) {
            entry.firmwareVersion = firmwareVersion;
            return this;
        }

        public Builder controllerVersion(String controllerVersion) {
            entry.controllerVersion = controllerVersion;
            return this;
        }

        public Builder architecture(String architecture) {
            entry.architecture = architecture;
            return this;
        }

        public Builder cmd(String cmd) {
            entry.cmd = cmd;
            return this;
        }

        public Builder bomrev(String bomrev) {
            entry.bomrev = bomrev;
            return this;
        }

        public Builder productLine(String productLine) {
            entry.productLine = productLine;
            return this;
        }

        public Builder model(String model) {
            entry.model = model;
            return this;
        }

        public Builder anonymousDeviceId(Optional<String> anonymousDeviceId) {
            entry.anonymousDeviceId = anonymousDeviceId;
            return this;
        }

        public Builder anonymousSiteId(Optional<String> anonymousSiteId) {
            entry.anonymousSiteId = anonymousSiteId;
            return this;
        }

        public Builder anonymousControllerId(Optional<String> anonymousControllerId) {
            entry.anonymousControllerId = anonymousControllerId;
            return this;
        }

        public Builder loadAverage(Optional<String> loadAverage) {
            entry.loadAverage = loadAverage;
            return this;
        }

        public Builder upTime(Optional<Float> upTime) {
            entry.upTime = upTime;
            return this;
        }

        public Builder loggerName(String loggerName) {
            entry.loggerName = loggerName;
            return this;
        }

        public Builder message(String message) {
            entry.message = message;
            return this;
        }

        public Builder timestamp(Instant timestamp) {
            entry.timestamp = timestamp;
            return this;
        }

        public Builder callSite(CallSite callSite) {
            entry.callSite = callSite;
            return this;
        }

        public Builder attempt(int attempt) {
            entry.attempt = attempt;
            return this;
        }

        public LogEntry build() {
            return entry;
        }
    }
}
