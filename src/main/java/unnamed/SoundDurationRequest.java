/*
 * Immutable request that identifies a sound by chat id, message id and URL. All three strings go
 * through StringFormatter.requireNonNullStrings when the request is built, and then drive
 * equality, the hash and the text form.
 */
package unnamed;

public final class SoundDurationRequest implements ChatRequest {
    public final String chatId;
    public final String messageId;
    public final String url;

    public SoundDurationRequest(String chatId, String messageId, String url) {
        // Runs the null check on all three values before any field is assigned.
        StringFormatter.requireNonNullStrings(chatId, messageId, url);
        this.chatId = chatId;
        this.messageId = messageId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundDurationRequest)) {
            return false;
        }
        SoundDurationRequest other = (SoundDurationRequest) obj;
        if (!TextUtils2.safeEquals(this.chatId, other.chatId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.messageId, other.messageId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from chatId's hash times 31, combines it with messageId through
        // ExceptionMessages.combineHash, and then adds url's hash. Equal requests therefore hash
        // the same.
        int i = ExceptionMessages.combineHash(this.chatId.hashCode() * 31, 31, this.messageId);
        return this.url.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text form is labelled "LoadSoundDuration(...)" rather than with the class name, and
        // it lists the three fields in declaration order.
        StringBuilder sb = StringFormatter.buildStringBuilder("LoadSoundDuration(chatId=", this.chatId, ", messageId=", this.messageId, ", url=");
        return BuilderUtils.appendTwo(sb, this.url, ")");
    }
}
