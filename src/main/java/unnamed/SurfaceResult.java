/*
 * Value pairing a result code with a Surface, built through create and compared and hashed by both
 * fields.
 */
package unnamed;

import android.view.Surface;

import java.lang.invoke.VarHandle;

public final class SurfaceResult {
    public int resultCode;
    public Surface surface;

    public static SurfaceResult create(int resultCode, Surface surface) {
        SurfaceResult surfaceResult = new SurfaceResult();
        surfaceResult.resultCode = resultCode;
        // A null surface gets no result: org.json.a.a is called with a message and null is
        // returned.
        if (surface != null) {
            surfaceResult.surface = surface;
            // Keeps the field writes ordered before any later store that publishes the result.
            VarHandle.storeStoreFence();
            return surfaceResult;
        }
        org.json.a.a("Null surface");
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SurfaceResult) {
                SurfaceResult other = (SurfaceResult) o;
                if (resultCode == other.resultCode && surface.equals(other.surface)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the multiplier itself; the product wraps in int arithmetic before
        // the surface hash is mixed in by XOR.
        int i = (resultCode ^ 0xf4243) * 1000003;
        return surface.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
