package unnamed;

/**
 * Tells whether two list items stand for the same entry (SharedFlagPolicy; the names ListItemSource
 * and FlagHolder are classes elsewhere).
 */
public interface ItemIdentityCallback {
    boolean areItemsTheSame(Object first, Object second);
}
