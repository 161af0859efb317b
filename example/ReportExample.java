// A caller of the library: reports crashes and traces to the collector whose base URL is its
// argument, such as http://localhost:8080 (see stubs/collector and the README).
import com.ui.analytics.Environment;
import com.ui.analytics.batch.Trace;
import com.ui.analytics.batch.TraceBatcher;
import com.ui.analytics.crash.CallSite;
import com.ui.analytics.crash.Crash;
import com.ui.analytics.crash.CrashBuffer;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.events.meta.Metadata;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;

/**
 * Runs once against a live collector; the tests expect each flush below to throw an unchecked
 * exception if the collector is unreachable or answers with a non-2xx status, which would end
 * main.
 */
public class ReportExample {

    public static void main(String[] args) {
        // With no argument, args[0] throws ArrayIndexOutOfBoundsException; the value is joined to
        // /traces and /crashes by plain string concatenation, so a trailing slash would give a
        // doubled slash.
        Environment environment = new Environment(args[0]);

        CrashMeta meta = CrashMeta.builder()
                .setFirmwareVersion("4.0.6")
                .setControllerVersion("7.2.1")
                .setArchitecture("arm64")
                .setCmd("ace")
                .setBomrev("113-00123-05")
                .setModel("UDM")
                .build();
        CrashBuffer crashes = new CrashBuffer(meta, environment, new Sanitizer(SanitizerRules.DEFAULT));
        CallSite site = new CallSite("com.example.Controller", "start", "Controller.java", 42);

        // The messageFormat argument becomes the crash's logger name, which is the key the buffer
        // groups crashes by, and logLevel supplies the call site.
        Crash radio = Crash.builder().messageFormat("com.example.Radio").date(Instant.now())
                .message("radio reset").logLevel(site).build();
        System.out.println("crash add Radio: " + crashes.add(radio));
        // This has the same logger name as the first add, so the tests expect false here; the
        // repeat is counted in the stored entry's attempt instead of being kept as a second entry.
        System.out.println("crash add Radio again: " + crashes.add(radio));
        // This message, like the messages of the attached exception and its cause, goes through
        // the sanitizer before anything is sent.
        Crash uplink = Crash.builder().messageFormat("com.example.Uplink").date(Instant.now())
                .message("no route to 192.168.1.1, told admin@example.com")
                .thrown(new IllegalStateException("uplink down", new IOException("timeout")))
                .logLevel(site).build();
        System.out.println("crash add Uplink: " + crashes.add(uplink));
        // Posts both stored entries in one request, and the tests expect the buffer to be empty
        // afterwards.
        crashes.flush();

        // With a capacity of 16, once that many traces are held, add returns false and the new
        // trace is not kept.
        TraceBatcher traces = new TraceBatcher(environment,
                new Metadata(Map.of("model", "UDM", "firmwareVersion", "4.0.6")), 16);
        System.out.println("trace add wifi: " + traces.add(Trace.builder().namespace("wifi")
                .timestamp(Instant.now()).data(Map.of("clients", 12)).build()));
        System.out.println("trace add lan: " + traces.add(Trace.builder().namespace("lan")
                .timestamp(Instant.now()).data(Map.of("ports", 4)).build()));
        // Sends the two traces as one batch, together with the model and firmware meta.
        traces.flush();
    }
}
