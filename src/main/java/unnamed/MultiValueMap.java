/*
 * Helpers over a ScheduledRequests table whose values are either single objects or ValueList
 * groups. flatten merges every stored value into one list, and popLast takes the last value stored
 * under the null key. equals, hashCode and toString all delegate to the wrapped map.
 */
package unnamed;

public final class MultiValueMap {

    /**
     * Returns the shared empty list when the table is empty. Otherwise it walks the control words
     * eight slots at a time; a control byte below 128 marks a full slot, whose value sits at index
     * group * 8 + slot, so group 2, slot 5 is element 21.
     */
    public static final ValueList flatten(ScheduledRequests scheduledRequests) {
        if (scheduledRequests.isEmpty()) {
            return ValueLists.empty;
        }
        ValueList result = new ValueList();
        Object[] elements = scheduledRequests.values;
        long[] ctrl = scheduledRequests.metadata;
        int last = ctrl.length - 2;
        if (last < 0) return result;
        int i = 0;
        do {
            long group = ctrl[i];
            // skip groups in which no slot is occupied
            if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                // For a group before the last, i - last is negative, its complement is
                // non-negative and the shift gives 0, so n = 8; at i == last the complement is -1,
                // n = 7, and the loop stops after that group.
                int n = 8 - ((~(i - last)) >>> 31);
                int j = 0;
                while (j < n) {
                    // slot holds a value
                    if ((0xFFL & group) < 128) {
                        Object obj = elements[i << 3 | j];
                        if (obj instanceof ValueList) {
                            result.addAll((ValueList) obj);
                        } else {
                            obj.getClass();
                            result.add(obj);
                        }
                    }
                    group >>= 8;
                    ++j;
                }
                if (n != 8) {
                    break;
                }
            }
            if (i == last) {
                break;
            }
            ++i;
        } while (true);
        return result;
    }

    /**
     * A list [a, b] under the null key yields b and leaves a stored on its own, while a list [a]
     * yields a and removes the key.
     */
    public static final Object popLast(ScheduledRequests scheduledRequests) {
        Object value = scheduledRequests.get(null);
        if (value == null) {
            return null;
        }
        if (!(value instanceof ValueList)) {
            scheduledRequests.remove(null);
            return value;
        }
        ValueList list = (ValueList) value;
        if (list.isEmpty()) {
            IllegalStateHelper.throwNoSuchElement("List is empty.");
            return null;
        }
        int lastIndex = list.size - 1;
        Object item = list.get(lastIndex);
        list.removeAt(lastIndex);
        item.getClass();
        if (list.isEmpty()) {
            scheduledRequests.remove(null);
        }
        // a single remaining value is stored unwrapped
        if (list.size == 1) {
            scheduledRequests.set(null, list.first());
        }
        return item;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof MultiValueMap && this.map.equals((Object) ((MultiValueMap) object).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + (Object) this.map + ")";
    }
    
    public ScheduledRequests map;
}
