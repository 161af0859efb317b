/*
 * Exception for batching failures, passing message and cause to BufferException.
 */
package com.ui.analytics.batch;

import com.ui.analytics.events.BufferException;

/**
 * Exception thrown during batching.
 */
public class BatchException extends BufferException {

    public BatchException(String message, Throwable t) {
        super(message, t);
    }

}
