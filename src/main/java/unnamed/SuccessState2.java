/*
 * Immutable screen state holding two member lists, a loading flag, an optional search error code
 * and an optional chat creation error. Updates go through copy$default, which builds a new
 * instance, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.melronix.inbox.domain.model.ChatCreationException;
import java.util.List;

public final class SuccessState2 implements ScreenState {
    public final List members;
    public final List remoteMembers;
    public final boolean loading;
    public final Integer searchError;
    public final ChatCreationException chatCreationError;

    public SuccessState2(List members, List remoteMembers, boolean loading, Integer searchError, ChatCreationException chatCreationError) {
        this.members = members;
        this.remoteMembers = remoteMembers;
        this.loading = loading;
        this.searchError = searchError;
        this.chatCreationError = chatCreationError;
    }

    /**
     * Each set bit in i keeps the old field instead of the passed argument: bit 1 is members, 2
     * remoteMembers, 4 loading, 8 searchError and 16 chatCreationError. To change only loading,
     * pass mask 27 (1+2+8+16) with the new flag.
     */
    public static SuccessState2 copy$default(SuccessState2 state, List members, List remoteMembers, boolean loading, Integer searchError, ChatCreationException chatCreationError, int i) {
        if ((i & 1) != 0) {
            members = state.members;
        }
        if ((i & 2) != 0) {
            remoteMembers = state.remoteMembers;
        }
        if ((i & 4) != 0) {
            loading = state.loading;
        }
        if ((i & 8) != 0) {
            searchError = state.searchError;
        }
        if ((i & 16) != 0) {
            chatCreationError = state.chatCreationError;
        }
        return new SuccessState2(members, remoteMembers, loading, searchError, chatCreationError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState2)) {
            return false;
        }
        SuccessState2 other = (SuccessState2) obj;
        // members is compared with its own equals, so it must be non-null; the other fields go
        // through TextUtils2.safeEquals.
        if (!this.members.equals(other.members)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.remoteMembers, other.remoteMembers) || this.loading != other.loading || !TextUtils2.safeEquals(this.searchError, other.searchError) || !TextUtils2.safeEquals(this.chatCreationError, other.chatCreationError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int f = ExceptionMessages.combineBoolean(ExceptionMessages.combine(this.members.hashCode() * 31, 31, this.remoteMembers), 31, this.loading);
        Integer error = this.searchError;
        int i = 0;
        int hashCode;
        // A null searchError or chatCreationError adds 0 before the final multiply and add;
        // members.hashCode needs a non-null list.
        if (error == null) {
            hashCode = 0;
        } else {
            hashCode = error.hashCode();
        }
        int result = (f + hashCode) * 31;
        ChatCreationException creationError = this.chatCreationError;
        if (creationError != null) {
            i = creationError.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "Success(members=" + this.members + ", remoteMembers=" + this.remoteMembers + ", loading=" + this.loading + ", searchError=" + this.searchError + ", chatCreationError=" + this.chatCreationError + ")";
    }
}
