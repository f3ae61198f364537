/*
 * Open-addressing map from int keys to objects, stored as parallel key and value slot arrays plus
 * packed metadata bytes that are probed eight slots at a time. containsKey and get share one
 * probe: hash the key, keep a 7-bit fragment, look for matching bytes in an eight-byte group, and
 * stop at a group holding an empty byte. equals, hashCode and toString walk the metadata longs
 * group by group and visit only occupied slots.
 */
package unnamed;

public abstract class IntKeyScatterMap {

    /**
     * One byte per slot, eight per long; a byte below 128 marks an occupied slot, and the array
     * must reach index (capacity >> 3) + 1 because each probe also reads the long after its group.
     */
    public long[] metadata;

    public int[] keys;

    public Object[] values;

    /**
     * Applied as a bit mask to probe offsets, so it must be one less than a power of two, such as
     * 7 or 63.
     */
    public int capacity;

    public int size;

    public final boolean containsKey(int key) {
        // The multiply and xor-shift scramble the key; the low 7 bits become the fragment compared
        // with metadata, and the bits above them pick the starting slot.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int capacity = this.capacity;
        int probeOffset = mixed >>> 7 & capacity;
        // Grows by 8 per missed group, so with capacity 63 and start 5 the probe visits offsets 5,
        // 13, 29, 53, then (53 + 32) & 63 = 21.
        int probeDistance = 0;
        // Ends only on a key match or a group containing an empty byte, so the table must always
        // keep at least one empty slot.
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            // Bit offset of the starting byte inside its long; probeOffset 11 gives groupIndex 1
            // and shift 24.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            // Joins the tail of one long with the head of the next into eight consecutive bytes;
            // when shift is 0 the mask is 0, because a Java shift by 64 leaves the value
            // unshifted.
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hashLow * 72340172838076673L ^ group;
            // Sets the high bit of each byte equal to the fragment; any false candidate is
            // rejected by the key comparison below.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest candidate byte, turned into a slot index and wrapped by the mask.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet, so keep probing the next one
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeDistance += 8;
                        probeOffset = probeOffset + probeDistance & capacity;
                        break;
                    }
                    // An empty byte in the group means the key was never placed further along, so
                    // it is absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Runs the same probe as containsKey and returns null both for a missing key and for a stored
     * null, which is why equals also calls containsKey.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int capacity = this.capacity;
        int probeOffset = mixed >>> 7 & capacity;
        int probeDistance = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hashLow * 72340172838076673L ^ group;
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet, so keep probing the next one
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeDistance += 8;
                        probeOffset = probeOffset + probeDistance & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyScatterMap)) {
            return false;
        }
        IntKeyScatterMap other = (IntKeyScatterMap) obj;
        // Equal sizes plus every entry of this map being found in other mean the key sets match,
        // so other needs no second pass.
        if (other.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skips the group when every byte has its high bit set and low bit clear, so no
                // byte is below 128.
                if (((~(group << 7)) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 before lastIndex and 7 at lastIndex: with lastIndex 1, groupIndex 0
                    // gives ~(-1) = 0, shifted to 0; groupIndex 1 gives ~0 = -1, shifted to 1.
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            int index = (groupIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other holds the key with a null
                                // value; get alone cannot tell that from a missing key.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    // Only the lastIndex group scans fewer than 8 slots, so this ends the walk.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastIndex) {
                    return true;
                }
                groupIndex++;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            int sum = 0;
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if (((~(group << 7)) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int hashCode = Integer.hashCode(key);
                            // Sums value hash xor key per entry; addition ignores slot order, so
                            // equal maps with different layouts agree. Key 3 with a value hashing
                            // to 5 adds 3 ^ 5 = 6.
                            sum += (value != null ? value.hashCode() : 0) ^ hashCode;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        result = sum;
                        break;
                    }
                    result = sum;
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int written = 0;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if (((~(group << 7)) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map stored as its own value prints as (this) instead of recursing
                            // into toString without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // Counting against size puts a separator after every entry except the
                            // last, for example {1=a, 2=b}.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
