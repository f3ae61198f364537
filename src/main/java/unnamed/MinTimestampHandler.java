/*
 * A Handler callback that collects time ranges sent as message code 1 and keeps the smallest start
 * recorded for each end in a TreeMap. After released is set, every message is treated as handled
 * and nothing more is recorded.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimestampHandler implements Handler.Callback
{
    public Allocator2 allocator;
    public EmsgCallback callback;
    public EventDecoder decoder;
    public Handler handler;
    /**
     * Keys are boxed Long ends and values are boxed Long starts. get and put both box the
     * primitive end, so lookups match stored keys.
     */
    public TreeMap expiryTimes;
    public StreamManifest manifest;
    public boolean chunkLoadCompleted;
    public boolean waitingForRefresh;
    public boolean released;
    
    @Override
    public final boolean handleMessage(final Message obj) {
        if (this.released) {
            // Returning true consumes the message, so after release the Handler's own
            // handleMessage never runs either.
            return true;
        }
        if (obj.what == 1) {
            final TimeRange3 k = (TimeRange3)obj.obj;
            final long start = k.start;
            final long end = k.end;
            // keeps the earliest start recorded for each end
            final TreeMap e = this.expiryTimes;
            final Long l = (Long)e.get(end);
            if (l == null) {
                e.put(end, start);
            }
            else {
                // Example: with 5 stored for an end, a new start of 8 is ignored. A new start of 3
                // replaces it.
                if (l <= start) {
                    return true;
                }
                e.put(end, start);
            }
            return true;
        }
        // Message codes other than 1 return false, so the Handler's own handleMessage still
        // processes them.
        return false;
    }
}
