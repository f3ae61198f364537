package unnamed;

/**
 * One row of the new-group sheet's member list (MemberListView.show): id, shown name, whether it is
 * selected, and whether it is highlighted (a role rather than a person).
 */
public final class MemberRow {
    public final String id;
    public final String name;
    public final boolean selected;
    public final boolean highlighted;

    public MemberRow(String id, String name, boolean selected, boolean highlighted) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.highlighted = highlighted;
    }
}
