/*
 * Coalesces requests that share a key. produce derives a key from the chain, then finds or creates
 * a Multiplexer in pending while holding this object's lock, and adds the sink as a consumer. It
 * starts the multiplexer only if this call created it. mode chooses both the key shape and the
 * result type closeResource copies, and removeEntry deletes a map entry only while it still points
 * at the given multiplexer.
 */
package unnamed;

import android.util.Pair;

import com.facebook.common.util.TriState;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Shares one running request between identical requests, keyed by {@link #createKey}.
 */
public final class CoalescingProducer implements Dispatcher {
    public Object keyFactory;
    /**
     * 0 keys by request and caller context and copies SharedReference results; any other value
     * keys by the request's source and copies ImageMetadata.
     */
    public final int mode;

    /** The producer we're delegating calls to. */
    public final Dispatcher delegate;

    /**
     * Maps each key Pair to its Multiplexer; it is read and written only inside code synchronized
     * on this.
     */
    public final HashMap pending;
    public final String tag;
    public final String label;

    public CoalescingProducer(Dispatcher delegate, String tag, String label, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.pending = new HashMap<>();
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final void produce(EventSink sink, ChainLink chain) {
        try {
            ComposeDialogs.ensureInstance();
            chain.listener.onStart(chain, tag);
            Pair key = createKey(chain);
            Multiplexer multiplexer;
            boolean created;
            // If addConsumer returns false, the loop looks the key up again, so a multiplexer
            // removed in the meantime is replaced by a fresh one.
            do {
                synchronized (this) {
                    synchronized (this) {
                        multiplexer = (Multiplexer) pending.get(key);
                    }
                    if (multiplexer == null) {
                        synchronized (this) {
                            multiplexer = new Multiplexer();
                            multiplexer.owner = this;
                            multiplexer.consumers = new CopyOnWriteArraySet<>();
                            multiplexer.key = key;
                            VarHandle.storeStoreFence();
                            pending.put(key, multiplexer);
                        }
                        created = true;
                    } else {
                        created = false;
                    }
                }
            } while (!multiplexer.addConsumer(sink, chain));
            // Calls that join an existing multiplexer start nothing; prefetch chains start with
            // YES and all others with NO.
            if (created) {
                multiplexer.start(chain.isPrefetch() ? TriState.YES : TriState.NO);
            }
        } finally {
            ComposeDialogs.ensureInstance();
        }
    }

    public final Closeable closeResource(Closeable closable) {
        switch (mode) {
            case 0:
                return SharedReference.copyOf((SharedReference) closable);
            default:
                return ImageMetadata.copyOf((ImageMetadata) closable);
        }
    }

    public final Pair createKey(ChainLink chain) {
        switch (mode) {
            case 0: {
                RequestInfo request = chain.request;
                Object callerContext = chain.callerContext;
                // requestLevel is part of the key, so the same request at two levels gets two
                // separate multiplexers.
                return Pair.create(Object.requestKey(request, callerContext), chain.requestLevel);
            }
            default: {
                RequestInfo request = chain.request;
                return Pair.create(Object.sourceKey(request.source), chain.requestLevel);
            }
        }
    }

    public final synchronized void removeEntry(Object key, Multiplexer multiplexer) {
        // The identity check keeps a stale multiplexer from removing a newer one later registered
        // under the same key.
        if (pending.get(key) == multiplexer) {
            pending.remove(key);
        }
    }
}
