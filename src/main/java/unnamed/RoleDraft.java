package unnamed;

import kotlin.collections.EmptyList;

/**
 * A role as a domain member entry (SharedFlagPolicy maps it to Role2 and back), built like
 * CircleInfo: (count, id, name, description).
 */
public final class RoleDraft extends TitledListItem {
    public final int count;
    public final String id;
    public final String name;
    public final String description;

    public RoleDraft(int count, String id, String name, String description) {
        super(EmptyList.INSTANCE, "", "");
        this.count = count;
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
