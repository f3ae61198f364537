package unnamed;

public final class ListEntry {
    public final TrackGroupInfo element;
    public final int index;
    public final String label;

    /**
     * i picks the element, while i2 is what gets stored as index.
     */
    public ListEntry(TrackGroupList trackGroupList, int i, int i2, String str) {
        this.element = (TrackGroupInfo) trackGroupList.items.get(i);
        this.index = i2;
        this.label = str;
    }
}
