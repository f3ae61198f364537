/*
 * Stores values by key beside a list of keys still awaiting a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapListStore {
    public HashMap<String, Object> map;
    public ArrayList<String> pendingKeys;

    public MapListStore() {
        map = new HashMap<>();
        pendingKeys = new ArrayList<>();
    }

    public void putValue(Object value, String key) {
        HashMap<String, Object> map = this.map;
        // A null value throws before anything changes; storing clears the key's pending entry.
        value.getClass();
        map.put(key, value);
        this.pendingKeys.remove(key);
    }

    public MapListStore(int i) {
    }
}
