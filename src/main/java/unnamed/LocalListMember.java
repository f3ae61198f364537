package unnamed;

import java.util.List;

/**
 * A local list as a member entry (Member.Local.List); it has no row on the member screens:
 * SharedFlagPolicy.mapToViewModel rejects it.
 */
public final class LocalListMember extends MessageModel2 {
    public int count;
    public String id;
    public String name;
    public String description;

    public LocalListMember(List items) {
        super(items);
    }

    /**
     * A list row as the lists tab loads it (PlaceOwner.loadMembers, LISTS): member count, list id,
     * name and the "n members" text, built like CircleInfo and RoleDraft (count, id, name,
     * description).
     */
    public LocalListMember(int count, String id, String name, String description) {
        super(kotlin.collections.EmptyList.INSTANCE);
        this.count = count;
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
