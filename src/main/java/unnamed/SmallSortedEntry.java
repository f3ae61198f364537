/*
 * Mutable key-value entry owned by a SortedArrayMap. Entries are ordered by key alone, while
 * equals and hashCode follow the Map.Entry rules on key and value, so entries compare correctly
 * against other entry implementations. setValue asks the owning map to check mutability before
 * writing.
 */
package unnamed;

import java.util.Map;

public final class SmallSortedEntry implements Comparable, Map.Entry {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SmallSortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    public SmallSortedEntry(SortedArrayMap map, Map.Entry entry) {
        // The entry's key must be Comparable, or the cast throws ClassCastException.
        this(map, ((Comparable) entry.getKey()), entry.getValue());
    }

    @Override
    public final int compareTo(Object other) {
        // Compares keys only, so two entries with equal keys and different values rank equal; the
        // other object must be a SmallSortedEntry.
        return this.key.compareTo(((SmallSortedEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Object ownKey = this.getKey();
            Object otherKey = ((Map.Entry) other).getKey();
            if ((ownKey == null ? otherKey == null : ((Comparable) ownKey).equals(otherKey))) {
                Object ownValue = this.getValue();
                Object otherValue = ((Map.Entry) other).getValue();
                if ((ownValue == null ? otherValue == null : ownValue.equals(otherValue))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int valueHash = 0;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object object = this.value;
        if (object != null) {
            valueHash = object.hashCode();
        }
        // XOR of the key and value hashes, using 0 for null; for example, key hash 5 and value
        // hash 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        int arraySize = SortedArrayMap.ARRAY_SIZE;
        SortedArrayMap owner = this.map;
        // If checkMutable throws, the old value is kept.
        owner.checkMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.key);
        String s1 = String.valueOf(this.value);
        // The capacity is the exact output length; for example, key "a" and value "1" give 3, for
        // "a=1".
        StringBuilder builder = new StringBuilder(s.length() + 1 + s1.length());
        builder.append(s);
        builder.append("=");
        builder.append(s1);
        return builder.toString();
    }
}
