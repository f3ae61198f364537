/*
 * Keeps header entries in a doubly linked list and inserts each new one directly after the head
 * node.
 */
package unnamed;

public final class HeaderCollection {

    /**
     * The head node; addHeader needs both it and its next link to be non-null.
     */
    public HeaderEntry headers;

    public final void addHeader(com.esri.arcgisruntime.internal.apachehttp.client5.http.classic.d element, String name) {
        // A null name is rejected before any link is changed.
        Preconditions3.notNull(name, "Name");
        HeaderEntry entry = new HeaderEntry(this, name, element);
        HeaderEntry headerEntry = headers;
        // Splices the entry between the head and its old successor, so head, A becomes head, new,
        // A and the newest entry comes first.
        HeaderEntry following = (HeaderEntry) headerEntry.next;
        headerEntry.next = entry;
        entry.previous = headerEntry;
        entry.next = following;
        following.previous = entry;
    }
}
