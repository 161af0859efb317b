/*
 * Checks TraceBatcher against a TestCollector: add refuses traces beyond capacity, flush posts the
 * held traces as a single MultiTrace and empties the batcher, and a failed post surfaces as
 * BatchException with a cause.
 */
package com.ui.analytics.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.TestCollector;
import com.ui.analytics.events.meta.Metadata;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TraceBatcherTest {

    private final Metadata metadata = new Metadata(Map.of("model", "UDM", "firmwareVersion", "4.0.6"));

    /**
     * A fixed timestamp makes two calls with the same arguments build equal traces, which the
     * contains checks depend on.
     */
    private static Trace trace(String namespace, int clients) {
        return Trace.builder()
                .namespace(namespace)
                .timestamp(Instant.parse("2026-12-16T10:15:30Z"))
                .data(Map.of("clients", clients))
                .build();
    }

    @Test
    void addsUntilFull() throws Exception {
        try (TestCollector collector = new TestCollector()) {
            TraceBatcher batcher = new TraceBatcher(collector.environment(), metadata, 2);

            assertTrue(batcher.add(trace("wifi", 1)));
            assertTrue(batcher.add(trace("lan", 2)));
            // Capacity is 2, so the third add returns false and that trace is not kept.
            assertFalse(batcher.add(trace("wifi", 3)));

            assertEquals(2, batcher.size());
            // A freshly built trace is found because Trace compares by value.
            assertTrue(batcher.contains(trace("lan", 2)));
            assertFalse(batcher.contains(trace("wifi", 3)));
        }
    }

    @Test
    void flushSendsOneMultiTrace() throws Exception {
        try (TestCollector collector = new TestCollector()) {
            TraceBatcher batcher = new TraceBatcher(collector.environment(), metadata, 8);
            batcher.add(trace("wifi", 1));
            batcher.add(trace("lan", 2));

            batcher.flush();

            assertEquals(0, batcher.size());
            List<JsonNode> posts = collector.received("/traces");
            assertEquals(1, posts.size());
            // The meta object comes from the Metadata attributes, and the traces array keeps the
            // order in which traces were added.
            assertEquals("UDM", posts.get(0).get("meta").get("model").asText());
            JsonNode traces = posts.get(0).get("traces");
            assertEquals(2, traces.size());
            assertEquals("wifi", traces.get(0).get("namespace").asText());
            // The instant is written as an ISO string, not as a number.
            assertEquals("2026-12-16T10:15:30Z", traces.get(0).get("timestamp").asText());
            assertEquals(2, traces.get(1).get("data").get("clients").asInt());

            batcher.flush();
            // Flushing an empty batcher sends nothing, so the count stays at one.
            assertEquals(1, collector.received("/traces").size());
        }
    }

    @Test
    void failedDeliveryThrowsWithCause() throws Exception {
        try (TestCollector collector = new TestCollector()) {
            collector.answer(503);
            TraceBatcher batcher = new TraceBatcher(collector.environment(), metadata, 8);
            batcher.add(trace("wifi", 1));
            // The 503 answer makes the transport fail, and the test expects BatchException with
            // the transport's error kept as its cause.
            assertNotNull(assertThrows(BatchException.class, batcher::flush).getCause());
        }
    }
}
