package unnamed;

/**
 * Orders by secondaryFlag first, then primaryFlag; two instances with both flags equal compare as
 * equal.
 */
public final class FlagPairComparator implements Comparable<FlagPairComparator> {
    public boolean primaryFlag;
    public boolean secondaryFlag;

    // The second flag decides first; the first flag only breaks ties.
    @Override // java.lang.Comparable
    public final int compareTo(FlagPairComparator flagPairComparator) {
        return ComparisonResult.EQUAL.compareBooleans(this.secondaryFlag, flagPairComparator.secondaryFlag).compareBooleans(this.primaryFlag, flagPairComparator.primaryFlag).toInt();
    }
}
