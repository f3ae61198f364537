/*
 * Looks up saved state by key, preferring a non-null value held in a flow-backed source and
 * falling back to the regular map. If a stored entry fails a cast, the key is removed from the
 * regular, provider and flow maps, and the lookup returns null.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateStore {

    public static final BundleStateFactory Companion;
    public LinkedHashMap lookupMap;
    public StateSources sources;

    static {
        Companion = new BundleStateFactory();
    }

    /**
     * For example, if key x has a flow holding null and a regular value 5, the result is 5; a key
     * that is absent everywhere gives null.
     */
    public final Object lookup(final String s) {
        final StateSources sources = this.sources;
        final LinkedHashMap linkedHashMap = (LinkedHashMap)sources.regular;
        final LinkedHashMap linkedHashMap2 = (LinkedHashMap)sources.flows;
        try {
            // A flow entry of the wrong type throws ClassCastException here, which sends the
            // lookup to the catch below.
            final MutableFlowState flow = (MutableFlowState)linkedHashMap2.get(s);
            if (flow != null) {
                final Object value = ((MutableStateFlow)flow).getValue();
                if (value != null) {
                    return value;
                }
            }
            return linkedHashMap.get(s);
        }
        catch (final ClassCastException ex) {
            // A stored entry has the wrong type: drop it everywhere
            linkedHashMap.remove(s);
            ((LinkedHashMap)sources.providers).remove(s);
            linkedHashMap2.remove(s);
            return null;
        }
    }

}
