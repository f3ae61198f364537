package unnamed;

import java.util.List;

/**
 * A local list as a member entry (Member.Local.List); it has no row on the member screens:
 * SharedFlagPolicy.mapToViewModel rejects it.
 */
public final class LocalListMember extends MessageModel2 {
    public LocalListMember(List items) {
        super(items);
    }
}
