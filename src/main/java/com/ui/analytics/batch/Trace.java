/*
 * Holds one trace, created through its builder and compared by namespace, timestamp and data, so
 * two traces built from equal parts are equal and hash alike. The builder's data starts as an
 * empty map, and the constructor copies the data into an unmodifiable map.
 */
package com.ui.analytics.batch;

import java.time.Instant;
import java.util.Map;
import java.util.Objects;

/**
 * One usage trace: its namespace, when it happened and its data, names to values.
 */
public final class Trace {

    private final String namespace;
    private final Instant timestamp;
    /**
     * Only namespace has an accessor; timestamp and data are written to JSON through field
     * visibility.
     */
    private final Map<String, Object> data;

    private Trace(Builder builder) {
        this.namespace = builder.namespace;
        this.timestamp = builder.timestamp;
        // Map.copyOf throws NullPointerException on a null map, key or value, and later changes to
        // the caller's map do not reach the trace.
        this.data = Map.copyOf(builder.data);
    }

    public String namespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof Trace)) return false;
        Trace other = (Trace) another;
        return namespace.equals(other.namespace)
                && timestamp.equals(other.timestamp)
                && data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, timestamp, data);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String namespace;
        private Instant timestamp;
        private Map<String, Object> data = Map.of();

        private Builder() {}

        public Builder namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder timestamp(Instant timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder data(Map<String, Object> data) {
            this.data = data;
            return this;
        }

        public Trace build() {
            return new Trace(this);
        }
    }
}
