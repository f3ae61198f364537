/*
 * Pairs a message id and a URL as a value key, equal when both fields match and hashed as the
 * messageId hash times 31 plus the url hash.
 */
package unnamed;

public final class SoundClick implements SoundClickKey {
    public String messageId;
    public String url;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SoundClick)) {
            return false;
        }
        final SoundClick soundClick = (SoundClick) o;
        return TextUtils2.safeEquals(this.messageId, soundClick.messageId) && TextUtils2.safeEquals(this.url, soundClick.url);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, since each is dereferenced.
        return this.url.hashCode() + this.messageId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("SoundClick(messageId=", this.messageId, ", url=", this.url, ")");
    }
}
