/*
 * Immutable crash as captured, possibly holding the raw throwable. sanitize turns it into an
 * Attempt whose message has gone through the given Sanitizer by way of formatMessage.
 */
package com.ui.analytics.crash;

import com.ui.analytics.support.annotation.Style;
import com.ui.sanitizer.Sanitizer;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Style
public interface Crash {
    String getLoggerName();

    Instant getTimestamp();

    String getMessage();

    Optional<Throwable> getThrowable();

    CallSite getCallSite();

    default String name() {
        return getLoggerName();
    }

    /**
     * Logger name, timestamp and call site are copied unchanged; only the message is sanitized.
     */
    default Attempt sanitize(Sanitizer sanitizer) {
        return StoredCrash.builder()
                .withLoggerName(getLoggerName())
                .withDate(getTimestamp())
                .withCallSite(getCallSite())
                .withLevelName(getLoggerName())
                .withMessage(formatMessage(sanitizer))
                .build();
    }

    // Sanitized message, followed by the sanitized throwable when one is present.
    default String formatMessage(Sanitizer sanitizer) {
        // A single newline joins the two parts, and both use the same sanitizer; with no throwable
        // only the sanitized message is returned.
        return getThrowable()
                .map(ex ->sanitizer.sanitize(getMessage()) + "\n"+StackTraceFormatter.format(sanitizer, ex))
                .orElseGet(() -> sanitizer.sanitize(getMessage()));
    }

    static SimpleCrashBuilder builder() {
        return new SimpleCrashBuilder();
    }
}
