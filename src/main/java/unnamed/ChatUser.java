/*
 * Mutable record of a chat user's id, display name and avatar bitmap, with equality decided by all
 * three fields.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Data representation of a chat user.
 */
public final class ChatUser {

    public String userId;
    public String displayName;
    public Bitmap avatar;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ChatUser)) {
            return false;
        }

        ChatUser user = (ChatUser) obj;
        // Fields are compared in order (id, then name, then avatar), and the method returns false
        // at the first mismatch.
        if (!TextUtils2.safeEquals(userId, user.userId)) {
            return false;
        }

        if (!TextUtils2.safeEquals(displayName, user.displayName)) {
            return false;
        }

        return TextUtils2.safeEquals(avatar, user.avatar);
    }

    @Override
    public final int hashCode() {
        // userId and avatar must be non-null here, because hashCode is called on them directly and
        // a null one throws NullPointerException.
        int hashCode = HashCodes.combine(userId.hashCode() * 31, 31, displayName);

        return avatar.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ChatUser(id=" + userId + ", name=" + displayName + ", avatar=" + avatar + ')';
    }
}
