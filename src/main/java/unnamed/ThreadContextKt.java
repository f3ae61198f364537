/*
 * Static helpers that save and restore thread context values through a JsonDsl context.
 * updateThreadContext returns an old state, taken either from a count or from a single element.
 * restoreThreadContext takes that same object and undoes the update, so the value that update
 * returns has to be passed back unchanged. packFlags is a separate helper that packs a float and
 * two flags into one long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ThreadContextKt {

    /**
     * Sentinel state for a count of zero; restore treats it as nothing to undo.
     */
    public static final NamedKey noThreadElements = new NamedKey("NO_THREAD_ELEMENTS", 1);

    public static final CountKey countKey;

    public static final CountKey threadStateKey;

    public static final CountKey countState;

    static {
        CountKey key = new CountKey(3);
        countKey = key;
        key = new CountKey(4);
        threadStateKey = key;
        key = new CountKey(5);
        countState = key;
    }

    // The float's raw bits go into the upper 32 bits, the two flags into the lowest two bits.
    public static final long packFlags(float value, boolean first, boolean second) {
        // Example: packFlags(1.0f, true, false) gives 0x3F80000000000001, and setting both flags
        // would end in 3.
        return (long) Float.floatToRawIntBits(value) << 32 | ((first ? 1L : 0L) | (second ? 2L : 0L)) & 4294967295L;
    }

    public static final Object invokeBlock(Amount block, HttpMessage message) {
        block.getClass();
        message.getClass();
        return block.invoke();
    }

    public static final void restoreThreadContext(JsonDsl context, Object oldState) {
        if (oldState != noThreadElements) {
            // An array state was saved for a count; any other state belongs to the one element
            // stored under threadStateKey.
            if (oldState instanceof ThreadContextArray) {
                ThreadContextArray state = (ThreadContextArray) oldState;
                ThreadContextElement[] elements = state.elements;
                int index = elements.length - 1;
                if (index >= 0) {
                    // Restore in reverse order of the update.
                    while (true) {
                        int next = index - 1;
                        ThreadContextElement element = elements[index];
                        element.getClass();
                        // Each element gets back the value saved at its own index.
                        element.restore(state.values[index]);
                        if (next < 0) {
                            return;
                        }

                        index = next;
                    }
                }
            } else {
                Object element = context.apply(ThreadContextKt.threadStateKey, null);
                element.getClass();
                ((ThreadContextElement) element).restore(oldState);
            }
        }

    }

    public static final Object getCountState(JsonDsl context) {
        Integer initial = 0;
        // Reads the count stored under countKey, starting from 0 when none is stored.
        Object count = context.apply(countKey, initial);
        count.getClass();
        return count;
    }

    public static final Object updateThreadContext(JsonDsl context, Object countOrElement) {
        if (countOrElement == null) {
            // With no count or element given, the count is read from the context.
            countOrElement = getCountState(context);
        }

        // A zero count means no elements, so only the sentinel is returned.
        if (countOrElement == Integer.valueOf(0)) {
            return ThreadContextKt.noThreadElements;
        }
        if (countOrElement instanceof Integer) {
            int count = ((Number) countOrElement).intValue();
            ThreadContextArray state = new ThreadContextArray();
            state.scope = context;
            // Both arrays have one slot per counted element.
            state.values = new Object[count];
            state.elements = new ThreadContextElement[count];
            VarHandle.storeStoreFence();
            // The result of applying countState to the new array is returned as the state to
            // restore.
            return context.apply(countState, state);
        }
        // For a single element, its own update result is the saved state.
        return ((ThreadContextElement) countOrElement).update();
    }
}
