/*
 * Exercises CrashBuffer end to end against a TestCollector. It checks that the buffer keeps one
 * crash per logger name and counts repeats. It checks that flush posts all entries in a single
 * JSON array carrying the sanitized first message, the attempt count and the device fields. It
 * also checks that both an error status and an unreachable collector surface as BufferException
 * with a cause.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.Environment;
import com.ui.analytics.TestCollector;
import com.ui.analytics.events.BufferException;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.util.List;

import org.junit.jupiter.api.Test;

class CrashBufferTest {

    private final Sanitizer sanitizer = new Sanitizer(SanitizerRules.DEFAULT);

    @Test
    void keepsFirstCrashPerLoggerNameAndCountsRepeats() throws Exception {
        try (TestCollector collector = new TestCollector()) {
            // The device meta from BuildersTest has no product line, which is why UNKNOWN is
            // expected later.
            CrashBuffer buffer = new CrashBuffer(BuildersTest.device().build(), collector.environment(), sanitizer);

            assertTrue(buffer.isEmpty());
            assertTrue(buffer.add(BuildersTest.crash("Device", "first").build()));
            // This has the same logger name as the first crash, so add returns false even though
            // the message differs.
            assertFalse(buffer.add(BuildersTest.crash("Device", "second").build()));
            assertTrue(buffer.add(BuildersTest.crash("Radio", "down").build()));

            assertEquals(2, buffer.size());
            // contains matches by logger name only, so a crash with another message is still
            // found.
            assertTrue(buffer.contains(BuildersTest.crash("Device", "other").build()));
            assertFalse(buffer.contains(BuildersTest.crash("Fan", "other").build()));
        }
    }

    @Test
    void flushSendsOneSanitizedEntryPerLoggerName() throws Exception {
        try (TestCollector collector = new TestCollector()) {
            CrashBuffer buffer = new CrashBuffer(BuildersTest.device().build(), collector.environment(), sanitizer);
            // The IP address in this message checks that sanitizing happens before sending.
            Crash first = BuildersTest.crash("Device", "no route to 10.0.0.1")
                    .thrown(new IllegalStateException("boom")).build();
            buffer.add(first);
            buffer.add(BuildersTest.crash("Device", "again").build());
            buffer.add(BuildersTest.crash("Device", "and again").build());
            buffer.add(BuildersTest.crash("Radio", "down").build());

            buffer.flush();

            assertTrue(buffer.isEmpty());
            List<JsonNode> posts = collector.received("/crashes");
            assertEquals(1, posts.size());
            // There is one entry per logger name: the three Device crashes collapse into one entry
            // beside the Radio one.
            assertEquals(2, posts.get(0).size());
            JsonNode device = posts.get(0).get(0);
            // The array order is not relied on, so the Device entry is picked out by its logger
            // name.
            if (!device.get("loggerName").asText().equals("Device")) {
                device = posts.get(0).get(1);
            }
            assertEquals("Device", device.get("loggerName").asText());
            // The entry keeps the first crash's formatted message; the later Device crashes only
            // raise attempt to 3.
            assertEquals(first.formatMessage(sanitizer), device.get("message").asText());
            assertFalse(device.get("message").asText().contains("10.0.0.1"));
            assertEquals(3, device.get("attempt").asInt());
            assertEquals("UNKNOWN", device.get("productLine").asText());
            assertEquals("UDM", device.get("model").asText());
            assertEquals("4.0.6", device.get("firmwareVersion").asText());
            assertEquals("2026-12-16T10:15:30Z", device.get("timestamp").asText());
            assertEquals(42, device.get("callSite").get("lineNumber").asInt());

            // A second flush on an empty buffer sends no request.
            buffer.flush();
            assertEquals(1, collector.received("/crashes").size());
        }
    }

    @Test
    void failedDeliveryThrowsWithCause() throws Exception {
        Environment gone;
        try (TestCollector collector = new TestCollector()) {
            collector.answer(500);
            CrashBuffer buffer = new CrashBuffer(BuildersTest.device().build(), collector.environment(), sanitizer);
            buffer.add(BuildersTest.crash("Device", "first").build());
            assertNotNull(assertThrows(BufferException.class, buffer::flush).getCause());
            // Taken while the server runs; after close the port has no listener, so the second
            // buffer hits a connection failure rather than an error status.
            gone = collector.environment();
        }
        CrashBuffer buffer = new CrashBuffer(BuildersTest.device().build(), gone, sanitizer);
        buffer.add(BuildersTest.crash("Device", "first").build());
        assertNotNull(assertThrows(BufferException.class, buffer::flush).getCause());
    }
}
