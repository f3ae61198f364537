/*
 * A value object for chatId, messageId and url. equals compares all three with null-tolerant
 * Intrinsics.areEqual, hashCode mixes them, and toString renders ToggleSound(chatId=...,
 * messageId=..., url=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSoundRequest implements ChatRequest {
    public String chatId;
    public String messageId;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSoundRequest)) {
            return false;
        }
        ToggleSoundRequest toggleSoundRequest = (ToggleSoundRequest) obj;
        if (!Intrinsics.areEqual(this.chatId, toggleSoundRequest.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, toggleSoundRequest.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, toggleSoundRequest.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode, unlike equals, dereferences url and chatId, so both must be non-null here.
        // chatId's hash times 31, the multiplier 31 and messageId go to
        // ExceptionMessages.combineHash, and url's hash is added to the result.
        return this.url.hashCode() + ExceptionMessages.combineHash(this.chatId.hashCode() * 31, 31, this.messageId);
    }

    @Override
    public final String toString() {
        String chatId = this.chatId;
        String messageId = this.messageId;
        String url = this.url;
        StringBuilder builder = StringFormatter.builderOf("ToggleSound(chatId=", chatId, ", messageId=", messageId, ", url=");
        return StringFormatter.appendClosing(builder, url, ')');
    }
}
