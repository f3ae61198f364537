/*
 * A map entry tied to the ArrayMap that owns it. Entries sort by key, and an entry equals any
 * Map.Entry with an equal key and an equal value. setValue calls the owning map's checkMutable
 * before it writes.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Comparable, Map.Entry {

    public final Comparable key;
    public Object value;

    public ArrayMapEntry(ArrayMap arrayMap, Comparable key, Object value) {
        this.map = arrayMap;
        this.key = key;
        this.value = value;
    }

    public ArrayMapEntry(ArrayMap arrayMap, Map.Entry entry) {
        this(arrayMap, (Comparable) entry.getKey(), entry.getValue());
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by key only. The argument is cast to ArrayMapEntry, so comparing with another
        // type throws ClassCastException, and a null key here throws NullPointerException.
        return this.key.compareTo(((ArrayMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;

            Object otherKey = entry.getKey();
            // A null key equals only a null key, and a null value equals only a null value, so
            // entries holding nulls still compare.
            boolean keyEq = (this.key == null) ? (otherKey == null) : this.key.equals(otherKey);

            if (keyEq &&
                    ((this.value == null) ? (entry.getValue() == null) : this.value.equals(entry.getValue()))) {
                return true;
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
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = 0;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }

        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires, so equal
        // entries of other Map.Entry types hash alike.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value2) {
        int modCount = ArrayMap.modCount;
        // checkMutable runs before the old value is read or replaced, so if it throws, the entry
        // keeps its value.
        this.map.checkMutable();
        Object previous = this.value;
        this.value = value2;
        return previous;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity covers the key text, the one-character separator and the value text; key
        // "a" and value 1 give 3, for "a=1".
        return new StringBuilder(1 + keyText.length() + valueText.length()).
                append(keyText).append("=").append(valueText).toString();
    }

    public final ArrayMap map;
}
