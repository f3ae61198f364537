/*
 * Immutable key naming a period by its uid plus ad group, ad index, window sequence number and
 * next ad group index, where -1 marks an unset value. The shorter constructors fill the unset
 * fields and delegate to the five-argument one. Equality and hashing cover all five fields, so the
 * key can index hash maps.
 */
package unnamed;

public final class PeriodKey {

    public PeriodKey(long windowSequenceNumber, Object periodUid) {
        this(periodUid, /* adGroupIndex= */ -1, /* adIndexInAdGroup= */ -1, windowSequenceNumber, /* nextAdGroupIndex= */ -1);
    }

    public PeriodKey(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
        this(periodUid, /* adGroupIndex= */ -1, /* adIndexInAdGroup= */ -1, windowSequenceNumber, nextAdGroupIndex);
    }

    /**
     * Creates a key whose window sequence number is -1.
     */
    public PeriodKey(Object periodUid) {
        // Chains through the two-argument constructor, so both ad indices and nextAdGroupIndex are
        // -1 as well.
        this(-1L, periodUid);
    }

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public final PeriodKey withPeriodUid(Object periodUid) {
        // Returns the same instance when the uid is equal, which avoids an allocation. periodUid
        // must be non-null because it is dereferenced here, in equals and in hashCode.
        if (this.periodUid.equals(periodUid)) {
            return this;
        } else {
            return new PeriodKey(
                    periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }
    }

    public final boolean isAd() {
        // Only adGroupIndex is checked; adIndexInAdGroup is not consulted.
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PeriodKey)) {
            return false;
        }

        PeriodKey periodKey = (PeriodKey) o;
        return periodUid.equals(periodKey.periodUid)
                && adGroupIndex == periodKey.adGroupIndex
                && adIndexInAdGroup == periodKey.adIndexInAdGroup
                && windowSequenceNumber == periodKey.windowSequenceNumber
                && nextAdGroupIndex == periodKey.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        // For a uid hash of 0, sequence 5 and every index -1, the result runs 527, 16336, 506415,
        // 15698870 and ends at 486664969.
        int result = 17;
        result = 31 * result + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // The cast keeps only the low 32 bits, so sequence numbers that differ only above bit 31
        // share a hash, while equals still tells them apart.
        result = 31 * result + (int) windowSequenceNumber;
        result = 31 * result + nextAdGroupIndex;
        return result;
    }
}
