package unnamed;

/**
 * The sort keys MultiComparator's default rule compares: score, then label, then tag (all descending).
 */
public final class SortKeys {
    public final int score;
    public final String label;
    public final String tag;

    public SortKeys(int score, String label, String tag) {
        this.score = score;
        this.label = label;
        this.tag = tag;
    }
}
