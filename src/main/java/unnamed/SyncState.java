package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Holds a record's timestamps, archive flag, owner, title and members, with no logic of its own.
 */
public final class SyncState {
    public long updatedAt;
    public long expiresAt;
    public long createdAt;
    public boolean isArchived;
    public String ownerId;
    public String title;
    public ImmutableList members;
}
