/*
 * Pins down the builders for CrashMeta and Crash: required attributes are enforced at build, each
 * attribute may be set only once, and null arguments are rejected with NullValueException. It also
 * checks how built values read back, compare, print and copy. The helpers device() and crash() are
 * reused by the other crash tests.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.analytics.events.IncompleteBuildException;
import com.ui.analytics.events.NullValueException;

import java.time.Instant;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class BuildersTest {

    /**
     * Sets the six attributes the other tests treat as a complete device; optional ones such as
     * the product line stay empty.
     */
    static CrashMetaBuilder device() {
        return CrashMeta.builder()
                .setFirmwareVersion("4.0.6")
                .setControllerVersion("7.2.1")
                .setArchitecture("arm64")
                .setCmd("ace")
                .setBomrev("113-00123-05")
                .setModel("UDM");
    }

    /**
     * messageFormat sets the logger name, date sets the timestamp and logLevel sets the call site,
     * as recordsCrash confirms; the fixed timestamp keeps the JSON output predictable.
     */
    static SimpleCrashBuilder crash(String loggerName, String message) {
        return Crash.builder()
                .messageFormat(loggerName)
                .date(Instant.parse("2026-12-16T10:15:30Z"))
                .message(message)
                .logLevel(new CallSite("com.example.Device", "start", "Device.java", 42));
    }

    @Test
    void describesDevice() {
        CrashMeta meta = device().setAnonymousSiteId("site-1").setUpTime(12.5f).build();

        assertEquals("UDM", meta.model());
        assertEquals("ace", meta.cmd());
        assertEquals(Optional.empty(), meta.productLine());
        // With no product line set, productLineOrUnknown gives UNKNOWN instead of failing.
        assertEquals("UNKNOWN", meta.productLineOrUnknown());
        assertEquals(Optional.of("site-1"), meta.anonymousSiteId());
        assertEquals(Optional.of(12.5f), meta.upTime());
        // setProductLine also takes an Optional, and a present one replaces the fallback.
        assertEquals("network", device().setProductLine(Optional.of("network")).build().productLineOrUnknown());
    }

    @Test
    void valueWithoutProductLineComparesPrintsAndCopies() {
        CrashMeta meta = device().build();

        assertEquals(meta, device().build());
        assertEquals(meta.hashCode(), device().build().hashCode());
        assertTrue(meta.toString().contains("model=UDM"));
        // The cast to the implementation class reaches its with-methods, which return a value with
        // one attribute changed.
        CrashMeta withLine = ((CrashMetaBuilder.CrashMetaValue) meta).withProductLine("network");
        assertEquals("network", withLine.productLineOrUnknown());
        assertEquals("device-1", ((CrashMetaBuilder.CrashMetaValue) meta).withAnonymousDeviceId("device-1")
                .anonymousDeviceId().get());
    }

    @Test
    void recordsCrash() {
        IllegalStateException thrown = new IllegalStateException("boom");
        Crash crash = crash("com.example.Device", "start failed").thrown(thrown).build();

        assertEquals("com.example.Device", crash.getLoggerName());
        assertEquals("start failed", crash.getMessage());
        assertEquals(Optional.of(thrown), crash.getThrowable());
        assertEquals(new CallSite("com.example.Device", "start", "Device.java", 42), crash.getCallSite());
        assertEquals(Optional.empty(), crash("a", "b").build().getThrowable());
    }

    @Test
    void buildersAreRequiredStrictAndNullSafe() {
        CrashMetaBuilder noModel = CrashMeta.builder().setFirmwareVersion("1").setControllerVersion("2")
                .setArchitecture("arm64").setCmd("ace").setBomrev("3");
        // The failure message names each missing attribute in brackets, here model.
        assertTrue(assertThrows(IncompleteBuildException.class, noModel::build).getMessage().contains("[model]"));
        CrashMetaBuilder noCmd = CrashMeta.builder().setFirmwareVersion("1").setControllerVersion("2")
                .setArchitecture("arm64").setModel("UDM").setBomrev("3");
        assertTrue(assertThrows(IncompleteBuildException.class, noCmd::build).getMessage().contains("[cmd]"));
        SimpleCrashBuilder noDate = Crash.builder().messageFormat("a").message("b")
                .logLevel(new CallSite("C", "m", "C.java", 1));
        assertTrue(assertThrows(IncompleteBuildException.class, noDate::build).getMessage().contains("[date]"));

        // Comparing getClass exactly requires a plain IllegalStateException, so setting an
        // attribute twice must not raise the IncompleteBuildException subtype.
        assertEquals(IllegalStateException.class,
                assertThrows(IllegalStateException.class, () -> device().setModel("UDR")).getClass());
        assertEquals(IllegalStateException.class,
                assertThrows(IllegalStateException.class, () -> device().setProductLine("a").setProductLine("b")).getClass());
        assertEquals(IllegalStateException.class,
                assertThrows(IllegalStateException.class, () -> crash("a", "b").message("c")).getClass());

        assertThrows(NullValueException.class, () -> CrashMeta.builder().setModel(null));
        // The cast selects the String overload of setProductLine; without it, the null would be
        // ambiguous between the String and Optional overloads.
        assertThrows(NullValueException.class, () -> CrashMeta.builder().setProductLine((String) null));
        // Crash's builder also rejects a null throwable instead of treating it as absent.
        assertThrows(NullValueException.class, () -> Crash.builder().thrown(null));
    }
}
