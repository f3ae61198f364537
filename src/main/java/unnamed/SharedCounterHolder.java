/*
 * Shares one static NativeSharedCounter, alongside a mutable long value per instance.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {

    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();

    public long value;

}
