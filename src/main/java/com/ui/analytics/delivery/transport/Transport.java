package com.ui.analytics.delivery.transport;

import com.ui.analytics.batch.MultiTrace;
import com.ui.analytics.crash.LogEntry;

import java.util.List;

/**
 * Delivers batches of traces and crash log entries to an analytics collector.
 */
public interface Transport {

    /**
     * @throws com.ui.analytics.batch.BatchException if the batch cannot be delivered
     */
    void send(MultiTrace multiTrace);

    /**
     * @throws com.ui.analytics.events.BufferException if the entries cannot be delivered
     */
    void sendCrashes(List<LogEntry> crashes);
}
