/*
 * Abstract kf0 subtype that only passes its list to the superclass constructor.
 */
package unnamed;

import java.util.List;

public abstract class SegmentListBase extends kf0 {
    public SegmentListBase(List list) {
        super(list);
    }
}
