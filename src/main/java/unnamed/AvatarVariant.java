package unnamed;

/**
 * Base of the mention suggestion entry that stands for everyone in the chat (AvatarState); a
 * UserListEntry like the per-user UserAvatarInfo.
 */
public abstract class AvatarVariant implements UserListEntry {
}
