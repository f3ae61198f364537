/*
 * a, c and clone are final and each executes throw null, so every call raises NullPointerException
 * and none returns normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;

public abstract class PlaceholderMessageBase implements Cloneable, prg {
    @Override
    public final kpg a() {
        throw null;
    }

    @Override
    public final zztu c() {
        throw null;
    }

    @Override
    public final Object clone() {
        throw null;
    }
}
