package unnamed;

import java.util.List;

/**
 * List of track groups (ListEntry reads items).
 */
public class TrackGroupList {
    public List items;
}
