package unnamed;

/**
 * The sending screen's selection state (ContentKt remembers one in a MutableState): while active,
 * the pager stops swiping and the thumbnails strip hides. The screen starts with none active.
 */
public final class SelectionInfo {
    public boolean active;
}
