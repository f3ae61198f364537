package unnamed;

/**
 * One track group entry of a TrackGroupList (ListEntry.element).
 */
public class TrackGroupInfo {
}
