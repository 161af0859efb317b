package com.ui.analytics.events;

/**
 * Collects entries until flush sends them on and empties the buffer.
 */
public interface EventBuffer<E> {

    /**
     * Add new entry to be eventually logged.
     */
    boolean add(E event);

    /**
     * Flush all pending entries.
     * @throws BufferException if flushing fails
     */
    void flush() throws BufferException;

    /**
     * Size of pending events.
     */
    int size();

    /**
     * Each implementation decides what counts as a match.
     */
    boolean contains(E event);

}
