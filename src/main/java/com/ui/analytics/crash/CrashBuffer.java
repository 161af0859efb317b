package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;
import com.ui.analytics.delivery.transport.Transport;
import com.ui.analytics.Environment;
import com.ui.analytics.delivery.transport.env.EnvironmentTransport;
import com.ui.analytics.events.EventBuffer;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one pending entry per logger name. Repeats only advance that entry through nextAttempt,
 * and their own contents are discarded.
 */
public class CrashBuffer implements EventBuffer<Crash> {

    final static Logger logger = LoggerFactory.getLogger(CrashBuffer.class);

    private final CrashMeta meta;

    private final Transport transport;

    private final Sanitizer sanitizer;

    /**
     * Map of pending crashes. The key is the crash's
     * {@link Crash#getLoggerName() logger name}, and the
     * value is crash attempt.
     */
    private final ConcurrentHashMap<String, Attempt> pendingCrashes;

    private CrashBuffer(CrashMeta meta, Transport transport, Sanitizer sanitizer) {
        this.meta = meta;
        this.transport = transport;
        pendingCrashes = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    CrashBuffer(CrashMeta metadata, Transport transport) {
        // Falls back to the default sanitizer rules.
        this(metadata, transport, new Sanitizer(SanitizerRules.DEFAULT));
    }

    public CrashBuffer(CrashMeta metadata, Environment environment, Sanitizer sanitizer) {
        this(metadata, new EnvironmentTransport(environment), sanitizer);
    }

    @Override
    public boolean contains(Crash crash) {
        // Matches by logger name alone, so any crash from the same logger counts as contained.
        return pendingCrashes.containsKey(crash.getLoggerName());
    }

    public boolean isEmpty() {
        return this.pendingCrashes.isEmpty();
    }

    public int size() {
        return this.pendingCrashes.size();
    }

    /**
     * Stores the sanitized crash on its first attempt, otherwise
     * records another {@link Attempt crash attempt} of the stored crash.
     *
     * @param crash input crash entry
     * @return true if this is the first attempt of the crash, otherwise false.
     */
    public boolean add(Crash crash) {
        // compute is atomic per key, so concurrent adds under one logger name store exactly one
        // first attempt. The crash is sanitized only on that first attempt.
        Attempt stored = pendingCrashes.compute(crash.getLoggerName(),
                (key, value) -> value == null ?
                        crash.sanitize(sanitizer) :
                        value.nextAttempt());

        return stored.isFirstAttempt();
    }

    public synchronized void flush() {
        // Nothing is sent when no crashes are pending.
        if (pendingCrashes.isEmpty()) {
            logger.debug("Flush called when crash batch is empty");
        } else {
            List<LogEntry> crashesToSend = drainCrashes();
            logger.debug("Flushing crashes of size {}", crashesToSend.size());
            transport.sendCrashes(crashesToSend);
        }
    }

    private List<LogEntry> drainCrashes() {
        // Each key is removed as it is read. Crashes added during the drain may go out now or wait
        // for the next flush.
        return pendingCrashes.keySet().stream()
                .map(pendingCrashes::remove)
                .map(crash -> crash.toLogEntry(meta))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        // make an attempt to process all pending crashes
        flush();
    }

}
