/*
 * Answers value-conversion, density and layout-direction queries by casting target according to
 * kind. Kind 0 treats target as an androidx.compose.ui.node.i node, and any other kind treats it
 * as an androidx.compose.ui.platform.c. target must be assigned before any call and must match
 * kind, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DensityScope2 extends k3a {
    public final int kind;
    public Object target;

    public DensityScope2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public float b(DensityScope scope, float value) {
        switch (kind) {
            case 0:
            // A converter on the scope takes precedence over the node lookup.
            if (scope.converter != null) {
                return ((Number) scope.converter.invoke(this, value)).floatValue();
            }
            androidx.compose.ui.node.i node = (androidx.compose.ui.node.i) target;
            if (node.k) return value;

            androidx.compose.ui.node.i thisNode = node;
            // Walks the chain of nodes returned by J0, starting at the target, until one has a
            // cached value for this scope or the chain ends.
            while (true) {
                float cached = Float.NaN;
                FloatValueCache cache = thisNode.m;
                if (cache != null) {
                    // Keys and values are parallel arrays. NaN marks a miss, so a stored NaN is
                    // treated as absent.
                    int i = ArrayHelper.indexOf(scope, (DensityScope[]) cache.keys);
                    if (i >= 0) {
                        cached = ((float[]) cache.values)[i];
                    }
                }

                if (!Float.isNaN(cached)) {
                    thisNode.s0(node.H0(), scope);
                    // The cached value is converted between the node that held it and the starting
                    // node, passing each node's E0 result.
                    return scope.convert(cached, thisNode.E0(), node.E0());
                }

                androidx.compose.ui.node.i parent = thisNode.J0();
                if (parent == null) {
                    thisNode.s0(node.H0(), scope);
                    // With no cached value anywhere up the chain, s0 runs on the last node and the
                    // input value is returned unchanged.
                    return value;
                }

                thisNode = parent;
            }
            // Other kinds return the value as given.
            default:
            return value;
        }
    }

    @Override
    public final float c() {
        switch (kind) {
            case 0:
            return ((androidx.compose.ui.node.i) target).c();

            default:
            return ((androidx.compose.ui.platform.c) target).getDensity().c();
        }
    }

    @Override
    public final LayoutDirection d() {
        switch (kind) {
            case 0:
                return ((androidx.compose.ui.node.i) target).getLayoutDirection();

            default:
                return ((androidx.compose.ui.platform.c) target).getLayoutDirection_2();
        }
    }

    @Override
    public final int e() {
        switch (kind) {
            case 0:
            return ((androidx.compose.ui.node.i) target).f0();

            default:
            return ((androidx.compose.ui.platform.c) target).getRoot().G.p.a;
        }
    }

    @Override
    public final float o0() {
        switch (kind) {
            case 0:
                return ((androidx.compose.ui.node.i) target).o0();

            default:
                return ((androidx.compose.ui.platform.c) target).getDensity().o0();
        }
    }
}
