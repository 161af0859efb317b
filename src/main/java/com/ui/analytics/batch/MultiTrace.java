/*
 * Pairs a sender's meta map with a list of traces so that they travel as one JSON object with meta
 * and traces fields, which is the shape the collector receives at /traces. The builder stores both
 * references as given, and build does not check either of them.
 */
package com.ui.analytics.batch;

import java.util.List;
import java.util.Map;

/**
 * One batch of traces, sent with the meta of its sender.
 */
public final class MultiTrace {

    private final Map<String, String> meta;
    private final List<Trace> traces;

    /**
     * There are no getters, so both fields reach the JSON only through the transport mapper's
     * field-level visibility.
     */
    private MultiTrace(Map<String, String> meta, List<Trace> traces) {
        this.meta = meta;
        this.traces = traces;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Map<String, String> meta;
        private List<Trace> traces;

        private Builder() {}

        public Builder forMeta(Map<String, String> meta) {
            this.meta = meta;
            return this;
        }

        public Builder traces(List<Trace> traces) {
            this.traces = traces;
            return this;
        }

        public MultiTrace build() {
            return new MultiTrace(meta, traces);
        }
    }
}
