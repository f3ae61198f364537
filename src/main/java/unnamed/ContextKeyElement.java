/*
 * A context element that can act as its own key. Kind 0 reports the shared KEY holder as its key,
 * and any other kind returns itself, as ELEMENT with kind 1 does. get, fold, minusKey and plus run
 * the same code in both branches. Lookup, removal and combination are delegated to
 * PagerSingletons, and fold passes the element itself to the operation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextKeyElement implements KeyedItem, ContextKey {

    public final int kind;

    public static final KeyHolder KEY = new KeyHolder((byte) 0, 14);
    /**
     * The shared instance serves as both the element and its key, because getKey returns this for
     * kind 1.
     */
    public static final ContextKeyElement ELEMENT = new ContextKeyElement(1);

    public ContextKeyElement(int i) {
        this.kind = i;
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        switch (kind) {
            case 0: {
                return PagerSingletons.filterByKey(this, key);
            }

            default: {
                return PagerSingletons.filterByKey(this, key);
            }
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0: {
                return KEY;
            }
            default: {
                return this;
            }
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        switch (kind) {
            case 0: {
                // A single element folds into exactly one call of the operation on the initial
                // value and itself.
                return operation.invoke(initial, this);
            }
            default: {
                return operation.invoke(initial, this);
            }
        }
    }

    @Override
    public final ValueTransform minusKey(ContextKey key) {
        switch (kind) {
            case 0: {
                // Removal is decided by PagerSingletons from this element and the given key.
                return PagerSingletons.getContextOrEmpty(this, key);
            }
            default: {
                return PagerSingletons.getContextOrEmpty(this, key);
            }
        }
    }

    @Override
    public final ValueTransform plus(ValueTransform context) {
        switch (kind) {
            case 0: {
                return PagerSingletons.combineContexts(this, context);
            }
            default: {
                return PagerSingletons.combineContexts(this, context);
            }
        }
    }

}
