/*
 * Immutable value describing a mention by its type, optional user, optional chat and text, with
 * equality and hashing over all four fields.
 */
package unnamed;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.uicomponents.ChipView;

public final class MentionItem {
	public final ChipView.MentionType type;
	public final IUser user;
	public final IChat chat;
	public final String text;

	public MentionItem(ChipView.MentionType type, IUser user, IChat chat, String text, int defaults) {
		// Bits of defaults mark arguments that fall back to null.
		IUser user1 = (defaults & 2) != 0 ? null : user;
		// For example, defaults 6 (bits 2 and 4) drops both user and chat, while 2 drops only the
		// user; other bits are not checked.
		IChat chat1 = (defaults & 4) != 0 ? null : chat;
		this.type = type;
		this.user = user1;
		this.chat = chat1;
		this.text = text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof MentionItem) {
				MentionItem item = (MentionItem) other;
				// Type is compared by reference, user and chat through safeEquals, and text with
				// equals, so text must not be null here or in hashCode.
				if (this.type == item.type && TextUtils2.safeEquals((Object) this.user, (Object) item.user)
						&& TextUtils2.safeEquals((Object) this.chat, (Object) item.chat) && this.text.equals(item.text)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the order type, user, chat, text with multiplier 31; a null user or
		// chat adds 0.
		int result = this.type.hashCode() * 31;
		IUser user = this.user;
		result = (result + (user == null ? 0 : user.hashCode())) * 31;
		IChat chat = this.chat;
		return (result + (chat != null ? chat.hashCode() : 0)) * 31 + this.text.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("MentionItem(type=");
		builder.append((Object) this.type);
		builder.append(", user=");
		builder.append((Object) this.user);
		builder.append(", chat=");
		builder.append((Object) this.chat);
		builder.append(", text=");
		builder.append(this.text);
		builder.append(')');
		return builder.toString();
	}
}
