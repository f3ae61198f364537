package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Holds a record's timestamps, archive flag, owner, title and members, with no logic of its own.
 */
public final class SyncState {
    /** Set while a full sync runs; only the signup and loading screens may open meanwhile. */
    public static final java.util.concurrent.atomic.AtomicBoolean fullSyncRunning = new java.util.concurrent.atomic.AtomicBoolean(false);

    public long updatedAt;
    public long expiresAt;
    public long createdAt;
    public boolean isArchived;
    public String ownerId;
    public String title;
    public ImmutableList members;
}
