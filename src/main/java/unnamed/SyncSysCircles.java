package unnamed;

import java.util.List;

/**
 * "circles.deleted": circles (and circle groups) of chat tid were deleted; either list may be null.
 */
public final class SyncSysCircles extends SyncSysMessage {
    public String tid;
    public List<String> circles;
    public List<String> groups;
}
