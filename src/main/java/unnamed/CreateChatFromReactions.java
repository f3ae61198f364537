/*
 * Request value holding a list of user ids, with value equality: two instances are equal when
 * their userIds lists are equal, compared null-safely through Intrinsics.areEqual. hashCode calls
 * userIds.hashCode() directly, so it needs a non-null list.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CreateChatFromReactions implements ChatRequest {
    public List userIds;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChatFromReactions)) {
            return false;
        }
        return Intrinsics.areEqual(this.userIds, ((CreateChatFromReactions) obj).userIds);
    }

    @Override
    public final int hashCode() {
        return this.userIds.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateChatFromReactions(userIds=" + this.userIds + ")";
    }
}
