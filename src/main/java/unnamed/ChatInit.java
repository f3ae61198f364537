/*
 * Immutable value object that carries what is needed to start a chat: a required chat id, an
 * optional content type, unread anchor timestamp and sayHiName, and whether the chat was opened
 * from a notification. equals, hashCode and toString all cover the same five fields, so two
 * instances are equal exactly when every field matches.
 */
package unnamed;

import com.melronix.chat.presentation.model.MessageContentType;

public final class ChatInit implements ChatInitAction {

    public final boolean openedFromNotification;
    public final Long unreadAnchorTimestamp;
    public final String sayHiName;
    public final String chatId;
    public final MessageContentType contentType;

    public ChatInit(String chatId, MessageContentType messageContentType, Long unreadAnchorTimestamp, String sayHiName, boolean openedFromNotification) {
        // getClass throws NullPointerException on a null chat id; the other reference fields may
        // be null.
        chatId.getClass();
        this.chatId = chatId;
        this.contentType = messageContentType;
        this.unreadAnchorTimestamp = unreadAnchorTimestamp;
        this.sayHiName = sayHiName;
        this.openedFromNotification = openedFromNotification;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ChatInit)) {
            return false;
        }
        ChatInit other = (ChatInit) that;
        // safeEquals handles the nullable fields, while contentType is compared by reference.
        if (!TextUtils2.safeEquals(chatId, other.chatId)) {
            return false;
        }
        if (contentType != other.contentType) {
            return false;
        }
        if (!TextUtils2.safeEquals(unreadAnchorTimestamp, other.unreadAnchorTimestamp)) {
            return false;
        }
        if (!TextUtils2.safeEquals(sayHiName, other.sayHiName)) {
            return false;
        }
        return openedFromNotification == other.openedFromNotification;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, in the same field order as equals, so that equal
        // objects hash alike. A null field adds 0, and chatId is hashed directly because the
        // constructor rejects null.
        int r0 = chatId.hashCode() * 31;
        MessageContentType messageContentType = contentType;
        int r1 = (r0 + (messageContentType == null ? 0 : messageContentType.hashCode())) * 31;
        Long l = unreadAnchorTimestamp;
        int r12 = (r1 + (l == null ? 0 : l.hashCode())) * 31;
        String str = sayHiName;
        return Boolean.hashCode(openedFromNotification) + ((r12 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The label is Init(...) rather than the class name, e.g. Init(chatId=a, contentType=null,
        // unreadAnchorTimestamp=null, sayHiName=null, openedFromNotification=false).
        StringBuilder sb = new StringBuilder("Init(chatId=");
        sb.append(chatId);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", unreadAnchorTimestamp=");
        sb.append(unreadAnchorTimestamp);
        sb.append(", sayHiName=");
        sb.append(sayHiName);
        sb.append(", openedFromNotification=");
        return CommonUtils.appendBooleanAndString(sb, ")", openedFromNotification);
    }
}
