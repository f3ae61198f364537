/*
 * Keeps one message in two volatile forms, a parsed LazyValue and a zzht byte form, and fills
 * whichever is missing on demand using double-checked locking on this. getOrCreateValue installs a
 * value only while none exists, getByteString derives bytes from the value once, and equals goes
 * through both, so comparing two holders can fill in the value of one of them.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzjk;

public class LazyFieldHolder {
    public volatile LazyValue lazyValue;
    public volatile zzht lazyBytes;

    static {
        com.google.android.gms.internal.vision.z.a();
    }

    public final int getSerializedSize() {
        // The byte form is used when present; when neither form is set, the size is 0.
        if (this.lazyBytes != null) {
            return this.lazyBytes.b();
        }
        LazyValue lazyValue = this.lazyValue;
        if (lazyValue == null) {
            return 0;
        }
        return ((com.google.android.gms.internal.vision.c0) lazyValue).k();
    }

    public final LazyValue getOrCreateValue(com.google.android.gms.internal.vision.c0 c0Var) {
        // The unlocked volatile read skips the lock once a value exists; the second check under
        // the lock stops two threads from both installing one, and an existing value is returned
        // instead of the argument.
        if (this.lazyValue == null) {
            synchronized (this) {
                if (this.lazyValue == null) {
                    try {
                        if (false) {
                            throw (zzjk) null;
                        }
                        // Both branches store the argument and set lazyBytes to zzht.b, replacing
                        // any byte form held before.
                        this.lazyValue = c0Var;
                        this.lazyBytes = zzht.b;
                    } catch (zzjk e) {
                        this.lazyValue = c0Var;
                        this.lazyBytes = zzht.b;
                    }
                }
            }
        }
        return this.lazyValue;
    }

    public final zzht getByteString() {
        if (this.lazyBytes != null) {
            return this.lazyBytes;
        }
        synchronized (this) {
            // Bytes are derived from the value at most once; with no value, the byte form becomes
            // zzht.b.
            if (this.lazyBytes == null) {
                if (this.lazyValue == null) {
                    this.lazyBytes = zzht.b;
                } else {
                    this.lazyBytes = ((com.google.android.gms.internal.vision.x) this.lazyValue).c();
                }
            }
        }
        return this.lazyBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) obj;
        LazyValue lazyValue = this.lazyValue;
        LazyValue lazyValue2 = lazyFieldHolder.lazyValue;
        // When neither side has a parsed value, their byte forms are compared.
        if (lazyValue == null && lazyValue2 == null) {
            return getByteString().equals(lazyFieldHolder.getByteString());
        }
        // If only one side has a value, the other side gets one from getOrCreateValue, passed f(6)
        // of the existing value, before the values are compared; this writes into the holder that
        // had none.
        if (lazyValue == null || lazyValue2 == null) {
            if (lazyValue != null) {
                return lazyValue.equals(lazyFieldHolder.getOrCreateValue((com.google.android.gms.internal.vision.c0) ((com.google.android.gms.internal.vision.c0) lazyValue).f(6)));
            }
            com.google.android.gms.internal.vision.c0 c0Var = (com.google.android.gms.internal.vision.c0) lazyValue2;
            return getOrCreateValue((com.google.android.gms.internal.vision.c0) c0Var.f(6)).equals(c0Var);
        }
        return lazyValue.equals(lazyValue2);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals whichever form each holder has, at the cost
        // of every holder sharing one bucket.
        return 1;
    }
}
