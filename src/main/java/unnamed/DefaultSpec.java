/*
 * A MotionScaleElement whose only kind-dependent behaviour is getScaleFactor: kind 0, used by the
 * shared instance, reports 0.0f, and any other kind reports 1.0f. Lookup, key removal and
 * combining are delegated to PagerSingletons with this element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultSpec implements MotionScaleElement {

    public static final DefaultSpec instance = new DefaultSpec(0);
    public final int kind;

    public DefaultSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return PagerSingletons.getElement(this, key);
            default:
                return PagerSingletons.getElement(this, key);
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        switch (this.kind) {
            case 0:
                // The operation is called once with initial and this, so the result is whatever it
                // returns; no other elements are visited.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final ValueTransform minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return PagerSingletons.minusElementKey(this, key);
            default:
                return PagerSingletons.minusElementKey(this, key);
        }
    }

    @Override
    public final float getScaleFactor() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final ValueTransform plus(ValueTransform other) {
        switch (this.kind) {
            case 0:
                return PagerSingletons.plusContext(this, other);
            default:
                return PagerSingletons.plusContext(this, other);
        }
    }
}
