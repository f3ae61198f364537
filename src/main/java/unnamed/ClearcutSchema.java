/*
 * Declares per-message-type operations on clearcut messages: creating, freezing, comparing,
 * hashing, merging from another message or from the bytes between offset and limit using a
 * DecodeState, and checking initialization.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzco;

public interface ClearcutSchema {
    void makeImmutable(Object message);

    Object newInstance();

    boolean messagesEqual(com.google.android.gms.internal.clearcut.c message, com.google.android.gms.internal.clearcut.c other);

    int messageHashCode(com.google.android.gms.internal.clearcut.c message);

    void mergeFromBytes(Object message, byte[] data, int offset, int limit, DecodeState state) throws zzco;

    boolean isInitialized(Object message);

    void mergeFrom(com.google.android.gms.internal.clearcut.c message, com.google.android.gms.internal.clearcut.c other);
}
