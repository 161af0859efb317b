/*
 * Immutable device and controller metadata that Attempt.toLogEntry copies into each log entry;
 * required strings describe firmware and hardware, optional values carry anonymous ids, load and
 * uptime.
 */
package com.ui.analytics.crash;

import com.ui.analytics.support.annotation.Style;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Style
public interface CrashMeta {
    String firmwareVersion();

    String controllerVersion();

    String architecture();

    String cmd();

    String bomrev();
    String model();

    /**
     * Derived, so Immutables computes it once at construction; an empty productLine gives
     * "UNKNOWN".
     */
    @Value.Derived
    default String productLineOrUnknown() {
        return productLine().orElse("UNKNOWN");
    }

    Optional<String> productLine();

    Optional<String> anonymousDeviceId();

    Optional<String> anonymousSiteId();

    Optional<String> anonymousControllerId();

    Optional<String> loadAverage();

    Optional<Float> upTime();

    static CrashMetaBuilder builder() {
        return new CrashMetaBuilder();
    }
}
