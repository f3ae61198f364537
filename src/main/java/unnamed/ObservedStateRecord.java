/*
 * A snapshot record for a derived state. It caches the computed value, a dependency map from state
 * objects to ints, and a hash of those dependencies' current records. It also keeps the snapshot
 * id and write count seen at the last successful check. isValid decides whether the cached value
 * can be reused. When the snapshot has moved on, it calls computeHash and compares the result with
 * the stored hash. The map, timestamp and version are read or written under Snapshots.lock.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ObservedStateRecord extends SnapshotRecord {
    public static final ObservedStateRecordCompanion Companion = new ObservedStateRecordCompanion();

    /**
     * Sentinel meaning no value has been computed yet. isValid returns false while value holds it.
     */
    public static final Object UNSET = new Object();

    /**
     * Keys are state objects. Only entries whose int value is 1 feed into computeHash.
     */
    public ScatterObjectIntMap map;
    /**
     * timestamp and version hold the snapshot id and write count recorded when isValid last passed
     * after a change.
     */
    public long timestamp;
    public int version;
    public int hash;
    public Object value;

    /**
     * A new record starts with the empty map and UNSET, so it stays invalid until a value is
     * assigned.
     */
    public ObservedStateRecord(long snapshotId) {
        super(snapshotId);
        ScatterObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
        this.map = emptyMap;
        this.value = UNSET;
    }

    @Override // SnapshotRecord
    public void assign(SnapshotRecord value) {
        // Copies map, value and hash but not timestamp or version. The copy's first isValid call
        // therefore sees a change and recomputes the hash.
        ObservedStateRecord observedStateRecord = (ObservedStateRecord) value;
        this.map = observedStateRecord.map;
        this.value = observedStateRecord.value;
        this.hash = observedStateRecord.hash;
    }

    @Override // SnapshotRecord
    public SnapshotRecord create(long snapshotId) {
        return new ObservedStateRecord(snapshotId);
    }

    /**
     * Starts at 7 and returns 7 at once when there are no dependencies, without notifying any
     * observer. Otherwise it folds each qualifying dependency's record identity and snapshot id
     * into the result with a multiplier of 31.
     */
    public final int computeHash(DerivedSnapshotState derivedSnapshotState, ClipboardHelperCompanion clipboardHelperCompanion) {
        ScatterObjectIntMap dependencies;
        synchronized (Snapshots.lock) {
            dependencies = this.map;
        }
        int result = 7;
        if (dependencies.size != 0) {
            // Every observer gets start before dependencies are read. The finally block calls done
            // on each, even when reading throws or the loop returns early.
            ObserverList observers = SnapshotStateKt.derivedStateObservers();
            Object[] elements = observers.content;
            int size = observers.size;
            for (int i = 0; i < size; i++) {
                ((DerivedStateObserver) elements[i]).start();
            }
            try {
                Object[] objArr = dependencies.keys;
                int[] iArr = dependencies.values;
                long[] jArr = dependencies.metadata;
                // Each metadata long packs eight one-byte slot controls. The loop visits groups 0
                // to length inclusive. Every group before the last checks 8 slots; in the last
                // group the shift trick gives 7. For example, a metadata array of 3 longs gives
                // length 1: group 0 checks 8 slots and group 1 checks 7.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i3 = 0;
                    while (true) {
                        long j = jArr[i3];
                        long j2 = -9187201950435737472L;
                        // Each metadata byte below 0x80 marks an occupied slot
                        if ((((~j) << 7) & j & j2) != j2) {
                            int i4 = 8 - ((~(i3 - length)) >>> 31);
                            for (int i5 = 0; i5 < i4; i5++) {
                                if ((255 & j) < 128) {
                                    // The slot index is group times 8 plus the offset, so group 2,
                                    // offset 3 is slot 19 in keys and values.
                                    int i6 = (i3 << 3) + i5;
                                    StateObject stateObject = (StateObject) objArr[i6];
                                    if (iArr[i6] == 1) {
                                        SnapshotRecord record;
                                        // For a nested derived state, currentRecord is called with
                                        // false and its producer. The identity hashes of that
                                        // record's own dependency keys are folded in before the
                                        // record itself.
                                        if (stateObject instanceof DerivedSnapshotState) {
                                            DerivedSnapshotState derivedState = (DerivedSnapshotState) stateObject;
                                            ObservedStateRecord current = derivedState.currentRecord((ObservedStateRecord) Snapshots.readRecord(derivedState.firstRecord, clipboardHelperCompanion), clipboardHelperCompanion, false, derivedState.producer);
                                            record = current;
                                            ScatterObjectIntMap nestedDependencies = current.map;
                                            Object[] objArr2 = nestedDependencies.keys;
                                            long[] jArr2 = nestedDependencies.metadata;
                                            int length2 = jArr2.length - 2;
                                            if (length2 >= 0) {
                                                int i9 = 0;
                                                while (true) {
                                                    long j3 = jArr2[i9];
                                                    long j4 = -9187201950435737472L;
                                                    if ((((~j3) << 7) & j3 & j4) != j4) {
                                                        int i10 = 8 - ((~(i9 - length2)) >>> 31);
                                                        for (int i11 = 0; i11 < i10; i11++) {
                                                            if ((255 & j3) < 128) {
                                                                result = (result * 31) + System.identityHashCode(objArr2[(i9 << 3) + i11]);
                                                            }
                                                            j3 >>= 8;
                                                        }
                                                        // A partial group means the nested map's last group
                                                        // has been scanned.
                                                        if (i10 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i9 != length2) {
                                                        i9++;
                                                    } else {
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            record = Snapshots.readRecord(stateObject.getFirstRecord(), clipboardHelperCompanion);
                                        }
                                        // For example, with result 7, a record identity hash of
                                        // 100 and snapshotId 5: (7*31+100)*31+5 = 9832.
                                        result = ((result * 31) + System.identityHashCode(record)) * 31 + Long.hashCode(record.snapshotId);
                                    }
                                }
                                j >>= 8;
                            }
                            // A partial group ends the scan, and the result is returned at that
                            // point; the finally block still runs done.
                            if (i4 != 8) {
                                return result;
                            }
                        }
                        if (i3 == length) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
            } finally {
                Object[] objArr3 = observers.content;
                int size2 = observers.size;
                for (int i12 = 0; i12 < size2; i12++) {
                    ((DerivedStateObserver) objArr3[i12]).done();
                }
            }
            return result;
        }
        return 7;
    }

    /**
     * The changed flag is read under the lock, but computeHash runs outside it. An UNSET value is
     * never valid. When nothing changed, the record is valid without hashing. When something
     * changed, it is valid only if the fresh hash equals the stored one. A passing check stores
     * the current snapshot id and write count, so a repeat call in the same snapshot skips
     * computeHash.
     */
    public final boolean isValid(DerivedSnapshotState derivedSnapshotState, ClipboardHelperCompanion clipboardHelperCompanion) {
        Object obj = Snapshots.lock;
        boolean z = true;
        boolean changed;
        synchronized (obj) {
            changed = this.timestamp != clipboardHelperCompanion.getSnapshotId() || this.version != clipboardHelperCompanion.getWriteCount();
        }
        if (this.value == UNSET || (changed && this.hash != computeHash(derivedSnapshotState, clipboardHelperCompanion))) {
            z = false;
        }
        if (z && changed) {
            synchronized (obj) {
                this.timestamp = clipboardHelperCompanion.getSnapshotId();
                this.version = clipboardHelperCompanion.getWriteCount();
            }
        }
        return z;
    }
}
