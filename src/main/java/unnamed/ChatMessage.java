/*
 * Value holder for one chat message: equals compares all nineteen fields, hashCode folds the same
 * fields in declaration order with a factor of 31, and toString lists them. isPending looks only
 * at the link preview. Equality and hashing call methods on some fields directly, so those must be
 * filled before instances are compared or hashed.
 */
package unnamed;

import com.melronix.core.entities.IMessage;

import java.util.List;

/**
 * hashCode null-checks messageId, avatarModifiedAt, pinnedTimestamp, deletedState,
 * replyToMessageId, replyPreview and linkPreview, while equals or hashCode call methods directly
 * on userName, roles, emojis, status, category, content and availableActions, which must therefore
 * be non-null.
 */
public final class ChatMessage {

    public String messageId;
    public String userId;
    public String userName;
    public Long avatarModifiedAt;
    public List roles;
    public List emojis;
    public boolean pinned;
    public long timestamp;
    public Long pinnedTimestamp;
    public DeletedState deletedState;
    public boolean forwarded;
    public boolean encrypted;
    public String replyToMessageId;
    public ReplyQuote replyPreview;
    /**
     * Compared by reference in equals, not with equals().
     */
    public IMessage.MessageStatus status;
    public MessageCategory category;
    public FileData content;
    public LinkPreviewData linkPreview;
    public List availableActions;

    /** The preview card shown above the text: the stored preview, or the first link of the text. */
    public final LinkPreviewData getLinkPreview() {
        return linkPreview;
    }

    /** Whether the preview holds only its address, so its title and image are still to be fetched. */
    public final boolean isPending() {
        // A null preview is never pending; a set preview must have non-null title, description and
        // imageUrl, which are read without checks, and any one of them being non-empty makes the
        // result false.
        return linkPreview != null && linkPreview.title.isEmpty() && linkPreview.description.isEmpty()
                && linkPreview.imageUrl.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ChatMessage))
            return false;
        ChatMessage that = (ChatMessage) other;
        // The first differing field ends the check with false; the flags, timestamp and status are
        // compared with !=.
        if (!TextUtils2.safeEquals(messageId, that.messageId)
            || !TextUtils2.safeEquals(userId, that.userId)
            || !userName.equals(that.userName)
            || !TextUtils2.safeEquals(avatarModifiedAt, that.avatarModifiedAt)
            || !roles.equals(that.roles)
            || !emojis.equals(that.emojis)
            || pinned != that.pinned
            || timestamp != that.timestamp
            || !TextUtils2.safeEquals(pinnedTimestamp, that.pinnedTimestamp)
            || !TextUtils2.safeEquals(deletedState, that.deletedState)
            || forwarded != that.forwarded
            || encrypted != that.encrypted
            || !TextUtils2.safeEquals(replyToMessageId, that.replyToMessageId)
            || !TextUtils2.safeEquals(replyPreview, that.replyPreview)
            || status != that.status
            || !category.equals(that.category)
            || !content.equals(that.content)
            || !TextUtils2.safeEquals(linkPreview, that.linkPreview)
            || !availableActions.equals(that.availableActions))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ExceptionMessages.hashString(ExceptionMessages.hashString((messageId == null ? 0 : messageId.hashCode()) * 31, 31, userId), 31, userName);

        // Continues the chain through avatarModifiedAt, roles, emojis, pinned and timestamp, each
        // helper receiving the running hash and the factor 31.
        hash = BuilderUtils.hashLongMix(ExceptionMessages.hashBoolean(ExceptionMessages.hashObject(ExceptionMessages.hashObject(
                (hash + (avatarModifiedAt == null ? 0 : avatarModifiedAt.hashCode())) * 31, 31, roles), 31, emojis), 31, pinned), 31,
                timestamp);

        // Each remaining step adds one field's hash, 0 when null, then multiplies by 31, so the
        // order of the fields changes the result.
        hash = (hash + (pinnedTimestamp == null ? 0 : pinnedTimestamp.hashCode())) * 31;

        hash = ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(
                (hash + (deletedState == null ? 0 : deletedState.hashCode())) * 31, 31, forwarded), 31, encrypted);

        hash = (hash + (replyToMessageId == null ? 0 : replyToMessageId.hashCode())) * 31;
        hash = (hash + (replyPreview == null ? 0 : replyPreview.hashCode())) * 31;
        hash = (status.hashCode() + hash) * 31;
        hash = (category.hashCode() + hash) * 31;
        hash = (content.hashCode() + hash) * 31;
        hash = (hash + (linkPreview != null ? linkPreview.hashCode() : 0)) * 31;
        // availableActions is added last, without a final multiply.
        return availableActions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String id = messageId;
        String user = userId;
        String name = userName;

        Long modified = avatarModifiedAt;

        // The text opens with Message( rather than the class name and labels the flags isPinned,
        // isForwarded and isEncrypted.
        String s = "Message(id=" + id + ", userId=" + user + ", userName=" + name + ", avatarModifiedAt=" + modified
                + ", roles=" + roles + ", emojis=" + emojis + ", isPinned=" + pinned + ", timestamp=" + timestamp
                + ", pinnedTimestamp=" + pinnedTimestamp + ", deletedState=" + deletedState + ", isForwarded=" + forwarded + ", isEncrypted=" + encrypted
                + ", replyToMessageId=" + replyToMessageId + ", replyPreview=" + replyPreview + ", status=" + status + ", category=" + category + ", content=" + content
                + ", linkPreview=" + linkPreview + ", availableActions=" + availableActions + ")";
        return s;
    }
}
