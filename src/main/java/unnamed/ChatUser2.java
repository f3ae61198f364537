/*
 * Immutable chat participant with an id, a display name and an avatar bitmap, compared and hashed
 * by all three values.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ChatUser2 {
    public final String userId;
    public final String displayName;
    public final Bitmap avatar;

    /**
     * Each getClass call throws NullPointerException on a null argument, so every field is
     * non-null once construction succeeds.
     */
    public ChatUser2(String id, String name, Bitmap avatar) {
        id.getClass();
        name.getClass();
        avatar.getClass();
        this.userId = id;
        this.displayName = name;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatUser2)) return false;
        ChatUser2 chatUser = (ChatUser2) other;

        if (!TextUtils2.safeEquals(userId, chatUser.userId)) return false;
        if (!TextUtils2.safeEquals(displayName, chatUser.displayName)) return false;
        if (!TextUtils2.safeEquals(avatar, chatUser.avatar)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in userId, then displayName, then avatar, the same fields equals compares, so
        // equal users get equal hashes.
        int hash = ExceptionMessages.mixString(userId.hashCode() * 31, 31, displayName);
        return avatar.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ChatUser(id=" + userId + ", name=" + displayName + ", avatar=" + avatar + ")";
    }
}
