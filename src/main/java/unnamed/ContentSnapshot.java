/*
 * Immutable record of a timestamp, a count and four lists. Each list is wrapped in an unmodifiable
 * view, so holders cannot edit it through this object, though later edits to the passed-in list
 * still show; a null list throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentSnapshot {
    public final long timestamp;
    public final int count;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;

    public ContentSnapshot(long timestamp, int count, ArrayList firstList, List secondList, List thirdList, List fourthList) {
        this.timestamp = timestamp;
        this.count = count;
        this.firstList = Collections.unmodifiableList(firstList);
        this.secondList = Collections.unmodifiableList(secondList);
        this.thirdList = Collections.unmodifiableList(thirdList);
        this.fourthList = Collections.unmodifiableList(fourthList);
    }
}
