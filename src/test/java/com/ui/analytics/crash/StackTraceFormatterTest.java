/*
 * Checks that StackTraceFormatter reproduces the JDK's printStackTrace text exactly, including
 * suppressed exceptions, causes, elided frame counts and circular references, with only each
 * exception's message passed through the sanitizer.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class StackTraceFormatterTest {

    private final Sanitizer sanitizer = new Sanitizer(SanitizerRules.DEFAULT);

    private static IOException cause() {
        return new IOException("mail to admin@example.com failed");
    }

    private static Exception failure() {
        Exception failure = new IllegalStateException("no answer from 192.168.1.20", cause());
        failure.addSuppressed(new RuntimeException("close failed"));
        return failure;
    }

    @Test
    void formatsLikePrintStackTraceWithSanitizedMessages() {
        Exception failure = failure();
        StringWriter jdk = new StringWriter();
        failure.printStackTrace(new PrintWriter(jdk));
        // The expected text is the JDK's own output with the two raw messages swapped for their
        // sanitized forms, so any difference in layout fails the test.
        String expected = jdk.toString()
                .replace("no answer from 192.168.1.20", sanitizer.sanitize("no answer from 192.168.1.20"))
                .replace("mail to admin@example.com failed", sanitizer.sanitize("mail to admin@example.com failed"));

        String formatted = BuildersTest.crash("a", "lost 00:1a:2b:3c:4d:5e").thrown(failure).build()
                .formatMessage(sanitizer);

        // formatMessage puts the sanitized crash message first, then a newline, then the formatted
        // trace.
        assertEquals(sanitizer.sanitize("lost 00:1a:2b:3c:4d:5e") + "\n" + expected, formatted);
        assertTrue(formatted.contains("\tSuppressed: java.lang.RuntimeException: close failed\n"));
        assertTrue(formatted.contains("Caused by: java.io.IOException"));
        assertTrue(formatted.contains(" more\n"));
        // None of the three raw values may survive, whether it sat in the crash message, the
        // exception or its cause.
        assertFalse(formatted.contains("192.168.1.20") || formatted.contains("admin@example.com")
                || formatted.contains("00:1a:2b:3c:4d:5e"));
        assertEquals("plain", BuildersTest.crash("a", "plain").build().formatMessage(sanitizer));
    }

    @Test
    void endsCircularCauseAndSuppressedChainsLikePrintStackTrace() {
        Exception failure = new IllegalStateException("outer");
        Exception cause = new IOException("inner", failure);
        failure.initCause(cause);
        cause.addSuppressed(failure);
        StringWriter jdk = new StringWriter();
        failure.printStackTrace(new PrintWriter(jdk));

        // The comparison is with unchanged JDK output, so it also requires the sanitizer to leave
        // the messages outer and inner as they are.
        assertEquals(jdk.toString(), StackTraceFormatter.format(sanitizer, failure));
    }
}
