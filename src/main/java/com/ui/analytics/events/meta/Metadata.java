package com.ui.analytics.events.meta;

import java.util.Map;

/**
 * Describes the sender of a batch of traces, as named string attributes.
 */
public final class Metadata {

    private final Map<String, String> attributes;

    public Metadata(Map<String, String> attributes) {
        this.attributes = Map.copyOf(attributes);
    }

    public Map<String, String> attributes() {
        return attributes;
    }
}
