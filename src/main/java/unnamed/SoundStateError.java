/*
 * An error state that carries a list position, a chat and a CustomError, compared by all three
 * fields.
 */
package unnamed;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.usecase.base.CustomError;

public final class SoundStateError extends SoundState {
    public int position;
    public IChat chat;
    public CustomError error;

    public boolean equals(Object obj) {
        if (this != obj) {
            // chat goes through safeEquals, but error is dereferenced directly, so error must be
            // non-null.
            return (obj instanceof SoundStateError) && this.position == ((SoundStateError) obj).position && TextUtils2.safeEquals(this.chat, ((SoundStateError) obj).chat) && this.error.equals(((SoundStateError) obj).error);
        }
        return true;
    }

    public int hashCode() {
        // chat and error must be non-null, and error's typeErrors is hashed rather than error
        // itself. For example, position 2 gives (chat hash + 62) * 31 + typeErrors hash.
        return this.error.typeErrors.hashCode() + ((this.chat.hashCode() + (Integer.hashCode(this.position) * 31)) * 31);
    }

    public String toString() {
        return "SoundStateError(position=" + this.position + ", chat=" + this.chat + ", customError=" + this.error + ")";
    }
}
