/*
 * Maps each id to a set of strings. addToSet adds key to the set for id, creating a one-element
 * set on first use, and returns true only when key was not already there.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class StringSetRegistry {
    public HashMap setsByKey;

    public boolean addToSet(String key, String id) {
        // Throws NullPointerException for a null key before anything is stored.
        key.getClass();
        HashMap<String, HashSet> setRegistry = setsByKey;
        HashSet set = setRegistry.get(id);
        if (set != null) {
            if (!set.contains(key)) {
                set.add(key);
                return true;
            } else {
                return false;
            }
        } else {
            // A first call for an id always returns true with a set holding just that key.
            HashSet newSet = new HashSet(kotlin.collections.a.g(1));
            ArrayHelper.addAll(new String[]{key}, newSet);
            setRegistry.put(id, newSet);
            return true;
        }
    }
}
