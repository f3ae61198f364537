package unnamed;

/**
 * An item of a member selection (SelectedMember).
 */
public interface SelectionItem {
}
