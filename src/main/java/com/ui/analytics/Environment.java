package com.ui.analytics;

/**
 * Where reports go: the base URL of an analytics collector, given by the caller.
 */
public final class Environment {

    private final String baseUrl;

    public Environment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

}
