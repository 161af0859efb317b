package com.ui.analytics.events;

/**
 * Thrown by a builder when a required attribute has not been set.
 */
public class IncompleteBuildException extends IllegalStateException {

    public IncompleteBuildException(String message) {
        super(message);
    }

}
