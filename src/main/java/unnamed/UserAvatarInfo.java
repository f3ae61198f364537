/*
 * A mutable value type for a user list entry with an id, name, avatar bitmap and start position.
 * equals, hashCode and toString all use the same four fields. Since the fields are public and
 * mutable, changing one after the object is placed in a hash-based collection changes its hash.
 */
package unnamed;

import android.graphics.Bitmap;

public final class UserAvatarInfo implements UserListEntry
{
    public String userId;
    public String name;
    public Bitmap avatar;
    public int startPosition;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAvatarInfo)) {
            return false;
        }
        final UserAvatarInfo userAvatarInfo = (UserAvatarInfo)o;
        // The three reference fields go through TextUtils2.safeEquals, so two nulls compare equal.
        // The position must match exactly.
        return TextUtils2.safeEquals(this.userId, userAvatarInfo.userId) && TextUtils2.safeEquals(this.name, userAvatarInfo.name) && TextUtils2.safeEquals(this.avatar, userAvatarInfo.avatar) && this.startPosition == userAvatarInfo.startPosition;
    }
    
    /**
     * Like equals, this accepts a null userId or avatar; a null field contributes 0.
     */
    @Override
    public final int hashCode() {
        // The userId hash, or 0 if it is null, is scaled by 31, and then
        // ExceptionMessages.combineHash adds in the name with multiplier 31.
        final int d = ExceptionMessages.combineHash((this.userId == null ? 0 : this.userId.hashCode()) * 31, 31, this.name);
        // Final hash is (avatarHash + d) × 31 + startPosition. With d = 0, a null avatar and
        // position 5, the result is 5.
        return Integer.hashCode(this.startPosition) + ((this.avatar == null ? 0 : this.avatar.hashCode()) + d) * 31;
    }
    
    @Override
    public final String toString() {
        final String a = this.userId;
        final String b = this.name;
        final Bitmap c = this.avatar;
        final int d = this.startPosition;
        // Produces text such as "User(userId=u1, name=Ann, avatar=null, startPosition=0)". A null
        // avatar prints as "null".
        return StringBuilders.of("User(userId=", a, ", name=", b, ", avatar=").append(c).append(", startPosition=").append(d)
                .append(")").toString();
    }
}
