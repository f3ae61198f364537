package unnamed;

import com.melronix.core.entities.IGroup;

/**
 * Helper class which holds different values related to selected groups.
 */
public class GroupSelection {

    // The position of the selected group.
    public final int position;

    // The name of the group
    public final String name;

    // If the group was selected or not
    public boolean selected;

    // If this group is archived or not
    public final boolean archived;

    // The group object which is assigned to that selection
    public final IGroup group;

    /**
     * Creates an unselected, non-archived {@link GroupSelection} without a group.
     *
     * @param name     the name of the group
     * @param position the position of the group
     */
    public GroupSelection(String name, int position) {
        // Delegates with archived false and no group.
        this(name, position, false, null);
    }

    public GroupSelection(String name, int position, boolean archived, IGroup group) {
        this.name = name;
        this.position = position;
        // Every selection starts unselected; selected is the only field that can change later.
        this.selected = false;
        this.archived = archived;
        this.group = group;
    }
}
