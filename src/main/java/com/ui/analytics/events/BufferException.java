package com.ui.analytics.events;

/**
 * Exception thrown when a buffer cannot flush its entries.
 */
public class BufferException extends RuntimeException {

    /**
     * Keeps the underlying failure as the cause.
     */
    public BufferException(String message, Throwable t) {
        super(message, t);
    }

}
