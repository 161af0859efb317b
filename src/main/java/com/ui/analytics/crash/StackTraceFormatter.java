/*
 * Renders a Throwable into a string in the layout of Throwable.printStackTrace, except that every
 * exception message passes through the Sanitizer. format builds a fresh formatter per call, and
 * render walks the throwable, its suppressed exceptions and its cause chain recursively, writing
 * through a PrintWriter into a StringWriter. An identity set of already printed throwables stops
 * cycles in the cause and suppressed links.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Class for formatting stack traces from {@link Throwable} to {@link String}
 */
class StackTraceFormatter {

    private static final String SUPPRESSED_PREFIX = "Suppressed: ";
    private static final String CAUSED_BY_PREFIX = "Caused by: ";

    private final StringWriter buffer;
    private final Sanitizer sanitizer;
    private final PrintWriter writer;
    /**
     * Identity-based, so distinct throwables that are equal() are each printed and a repeated one
     * is detected even if its equals is overridden.
     */
    private final Set<Throwable> printed = Collections.newSetFromMap(new IdentityHashMap<>());

    private StackTraceFormatter(Sanitizer sanitizer) {
        this.sanitizer = sanitizer;
        this.buffer = new StringWriter();
        this.writer = new PrintWriter(buffer);
    }

    static String format(Sanitizer sanitizer, Throwable t) {
        return new StackTraceFormatter(sanitizer).render(t);
    }

    public String render(Throwable t) {
        printed.clear();
        printThrowable(t);
        return buffer.toString();
    }

    private void printThrowable(Throwable t) {
        printed.add(t);
        writer.println(describeThrowable(t));
        StackTraceElement[] trace = t.getStackTrace();
        for (StackTraceElement traceElement : trace) {
            writer.println("\tat " + traceElement);
        }

        // The top-level trace serves as the enclosing trace, and suppressed entries get one tab of
        // extra indentation.
        for (Throwable se : t.getSuppressed()) {
            printCause(trace, SUPPRESSED_PREFIX, "\t", se);
        }

        Throwable ourCause = t.getCause();
        if (ourCause != null) {
            printCause(trace, CAUSED_BY_PREFIX, "", ourCause);
        }
    }

    private void printCause(StackTraceElement[] enclosingTrace,
                            String caption,
                            String prefix,
                            Throwable t) {

        // A throwable already printed is named once more and not followed, as printStackTrace does.
        if (!printed.add(t)) {
            writer.println(prefix + caption + "[CIRCULAR REFERENCE: " + describeThrowable(t) + "]");
            return;
        }
        StackTraceElement[] trace = t.getStackTrace();
        // Walks both traces from the bottom while frames match; e.g. a trace of length 5 whose
        // last 3 frames equal those of an enclosing trace of length 8 ends with m=1, so frames 0
        // and 1 are printed and framesInCommon is 5-1-1 = 3.
        int m = trace.length - 1, n = enclosingTrace.length - 1;
        while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
            m--; n--;
        }
        int framesInCommon = trace.length - 1 - m;

        writer.println(prefix + caption + describeThrowable(t));
        for (int i = 0; i <= m; i++) {
            writer.println(prefix + "\tat " + trace[i]);
        }

        if (framesInCommon != 0) {
            // Shared frames are summarised as "... N more" rather than repeated.
            writer.println(prefix + "\t... " + framesInCommon + " more");
        }

        for (Throwable se : t.getSuppressed()) {
            // Nested suppressed entries indent one tab deeper, while causes keep the current
            // prefix.
            printCause(trace, SUPPRESSED_PREFIX, prefix + "\t", se);
        }

        Throwable ourCause = t.getCause();
        if (ourCause != null) {
            printCause(trace, CAUSED_BY_PREFIX, prefix, ourCause);
        }
    }

    private String describeThrowable(Throwable t) {
        String className = t.getClass().getName();
        String message = t.getLocalizedMessage();
        // A null message prints the class name alone; only the message is sanitized, never the
        // class name or frames.
        return (message != null) ? formatClassAndMessage(className, message) : className;
    }

    private String formatClassAndMessage(String className, String message) {
        return className + ": " + sanitizer.sanitize(message);
    }

}
