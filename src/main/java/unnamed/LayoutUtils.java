package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public abstract class LayoutUtils {
    /**
     * Returns the line's position inside node, or Integer.MIN_VALUE when it is unknown.
     */
    public static final int calculateAlignmentLine(androidx.compose.ui.node.i node, AlignmentLineKey alignmentLine) {
        androidx.compose.ui.node.i child = node.D0();
        if (child == null) {
            ErrorReporter.illegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        // A cached value wins. A key present with a null value falls through to MIN_VALUE without
        // asking the child.
        if (node.I0().a().containsKey(alignmentLine)) {
            Integer value = (Integer) node.I0().a().get(alignmentLine);
            if (value != null) {
                return value;
            }
        } else {
            // MIN_VALUE from the child means the line is undefined there.
            int position = child.d0(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // Both flags are set only around O0 and cleared afterwards, so O0 runs under them
                // and the flags do not leak.
                child.j = true;
                node.k = true;
                node.O0();
                child.j = false;
                node.k = false;
                // K0 packs two ints into a long. For a FragmentStateHolder line the low 32 bits
                // are added, otherwise the high 32; e.g. 0x0000000500000003 gives 3 or 5.
                return position + (int)(alignmentLine instanceof FragmentStateHolder ? child.K0() & 0xFFFFFFFFL : child.K0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Wraps the array without copying it. A null array throws at the getClass call.
     */
    public static final ListIterators iteratorOf(Object[] objectArray) {
        objectArray.getClass();
        ListIterators iterator = new ListIterators(1);
        iterator.items = objectArray;
        VarHandle.storeStoreFence();
        return iterator;
    }

    /**
     * Merges the styles for keys into base, or into a new StyleSpec when base is null. A single
     * key with no base returns the map entry itself, not a copy.
     */
    public static StyleSpec resolveAll(StyleSpec base, String[] keys, Map map) {
        int n;
        if (base == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (StyleSpec)map.get(keys[0]);
            }
            // When base is null, an empty keys array returns null.
            if (keys.length <= 1) return base;
            StyleSpec merged = new StyleSpec();
            n = keys.length;
            for (int i = 0; i < n; ++i) {
                merged.merge((StyleSpec)map.get(keys[i]));
            }
            return merged;
        }
        if (keys != null && keys.length == 1) {
            base.merge((StyleSpec)map.get(keys[0]));
            return base;
        }
        if (keys == null) return base;
        if (keys.length <= 1) return base;
        n = keys.length;
        for (int i = 0; i < n; ++i) {
            base.merge((StyleSpec)map.get(keys[i]));
        }
        return base;
    }
}
