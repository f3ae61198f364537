/*
 * Declares a codec interface: queueing plain or encrypted input buffers by index with a timestamp
 * and flags, flushing, parameter updates, start, shutdown and waiting on pending work.
 */
package unnamed;

import android.os.Bundle;

public interface AudioCodec
{
    void awaitPending();
    
    void queueSecureInputBuffer(final int index, final CryptoData cryptoData, final long timeUs, final int flags);
    
    void queueInputBuffer(final int index, final long timeUs, final int size, final int flags);
    
    void flush();
    
    void setParameters(final Bundle parameters);
    
    void shutdown();
    
    void start();
}
