package unnamed;

public final class ListEntry {
    public final TrackGroupInfo element;
    public final int index;
    public final String label;

    /**
     * elementIndex picks the element, while index is what gets stored as index.
     */
    public ListEntry(TrackGroupList trackGroupList, int elementIndex, int index, String label) {
        this.element = (TrackGroupInfo) trackGroupList.items.get(elementIndex);
        this.index = index;
        this.label = label;
    }
}
