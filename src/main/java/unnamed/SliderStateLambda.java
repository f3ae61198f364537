/*
 * Returns, through invoke, one of five values derived from sliderState, chosen by the variant
 * fixed at construction. Variants 0 and 1 return the value held in l; when that is null, they
 * derive one from the float j.f(), variant 0 through c and variant 1 by stepping from g's value
 * with findNearest. Variant 2 gives how far f() lies between the fractions of g's and i's values,
 * clamped to 0 to 1. Variant 3 returns d(), and any other variant pairs d() with h's value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SliderStateLambda implements Function0 {
    public final int variant;
    public androidx.compose.material.d sliderState;

    public SliderStateLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        float d = 0.0f;
        androidx.compose.material.d dVar = this.sliderState;

        switch (i) {
            case 0 -> {
                Object v = ((SnapshotStateImpl) dVar.l).getValue();
                if (v == null) {
                    float f = dVar.j.f();
                    if (!Float.isNaN(f)) {
                        Object f3 = ((SnapshotStateImpl) dVar.g).getValue();
                        v = dVar.c(f, 0.0f, f3);
                    } else {
                        v = ((SnapshotStateImpl) dVar.g).getValue();
                    }
                }
                return v;
            }
            case 1 -> {
                Object v2 = ((SnapshotStateImpl) dVar.l).getValue();
                if (v2 == null) {
                    float p = dVar.j.f();
                    if (!Float.isNaN(p)) {
                        Object p0 = ((SnapshotStateImpl) dVar.g).getValue();
                        SteppedRange e = dVar.d();
                        float b = e.toFraction(p0);
                        // b is g's value expressed as a fraction. When it already equals p or is
                        // NaN, that value is kept. Otherwise findNearest searches from p with true
                        // when b is below p and false when it is above, and a null result falls
                        // back to g's value.
                        if (b == p || Float.isNaN(b)) {
                            return p0;
                        } else if (b < p) {
                            Object nearest = e.findNearest(p, true);
                            return nearest != null ? nearest : p0;
                        } else {
                            Object nearest = e.findNearest(p, false);
                            return nearest != null ? nearest : p0;
                        }
                    } else {
                        return ((SnapshotStateImpl) dVar.g).getValue();
                    }
                }
                return v2;
            }
            case 2 -> {
                float progressValue = dVar.d().toFraction(((SnapshotStateImpl) dVar.g).getValue());
                float range = dVar.d().toFraction(dVar.i.getValue()) - progressValue;
                float rangeAbs = Math.abs(range);
                // A span of 1e-6 or less, or a NaN span, returns 1.0f instead of dividing. For
                // example, g at 0.2, i at 0.6 and f() at 0.4 give a range of 0.4 and a result of
                // 0.5. Results under 1e-6 become 0, and results over 0.999999 become 1.
                if (!Float.isNaN(rangeAbs) && rangeAbs > 1.0E-6f) {
                    float dragFraction = (dVar.f() - progressValue) / range;
                    if (dragFraction < 1.0E-6f) {
                        d = 0.0f;
                    } else if (dragFraction > 0.999999f) {
                        d = 1.0f;
                    } else {
                        d = dragFraction;
                    }
                } else {
                    d = 1.0f;
                }
                return d;
            }
            case 3 -> {
                return dVar.d();
            }
            default -> {
                SteppedRange e = dVar.d();
                Object progress = dVar.h.getValue();
                return new Pair<>(e, progress);
            }
        }
    }
}
