/*
 * Collects traces in a bounded queue until flush drains them, wraps them together with the
 * metadata mapped by MetaMapper in one MultiTrace and hands that to the transport. add never
 * blocks: when the queue is full it returns false and the trace is not kept. The public
 * constructor builds an EnvironmentTransport from the environment, while the package-private one
 * accepts any Transport.
 */
package com.ui.analytics.batch;

import com.ui.analytics.Environment;
import com.ui.analytics.delivery.transport.Transport;
import com.ui.analytics.delivery.transport.env.EnvironmentTransport;
import com.ui.analytics.events.BufferException;
import com.ui.analytics.events.EventBuffer;
import com.ui.analytics.events.meta.Metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TraceBatcher implements EventBuffer<Trace> {

    final static Logger logger = LoggerFactory.getLogger(TraceBatcher.class);

    /**
     * 1<<8 is 256 traces held before add starts returning false.
     */
    private static final int DEFAULT_CAPACITY = 1<<8;

    private final Transport transport;

    private final Metadata meta;

    private final Queue<Trace> queue;
    public TraceBatcher(Environment environment, Metadata meta, int capacity) {
        this(new EnvironmentTransport(environment), meta, capacity);
    }

    TraceBatcher(Environment environment, Metadata meta) {
        this(environment, meta, DEFAULT_CAPACITY);
    }

    TraceBatcher(Transport transport, Metadata meta, int capacity) {
        this.transport = transport;
        this.meta = meta;
        // ArrayBlockingQueue fixes the capacity here and throws IllegalArgumentException for a
        // capacity below 1; being thread-safe, it lets add run without a lock.
        this.queue = new ArrayBlockingQueue<>(capacity);
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public boolean contains(Trace event) {
        return queue.contains(event);
    }

    @Override
    public boolean add(Trace trace) throws BatchException {
        boolean result;
        try {
            logger.debug("Added new trace of namespace [{}]",
                    trace.namespace());
            // On a full queue this throws IllegalStateException instead of blocking; the catch
            // turns that into false.
            queue.add(trace);
            result = true;
        } catch (IllegalStateException ignore) {
            result = false;
        }
        return result;
    }

    @Override
    public synchronized void flush() throws BufferException {
        if (queue.isEmpty()) {
           logger.debug("Flushing empty traces");
        } else {
            logger.debug("Flushing traces of size {}", queue.size());
            List<Trace> traces = drainTraces();
            MultiTrace multiTrace = MultiTrace.builder()
                    .forMeta(MetaMapper.metaOf(meta))
                    .traces(traces)
                    .build();
            transport.send(multiTrace);
        }
    }

    private List<Trace> drainTraces() {
        List<Trace> listOfTraces = new ArrayList<>();
        // Polls until the queue yields null, so traces added by other threads mid-drain can be
        // taken too; e.g. 3 queued plus 1 added during the loop gives a list of 4.
        for (Trace trace = queue.poll();
                trace != null;
                trace = queue.poll()) {
            listOfTraces.add(trace);
        }
        return listOfTraces;
    }
}
