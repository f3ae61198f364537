/*
 * Immutable value for one row of a reactions list, with equality, hashing and text built from all
 * six fields.
 */
package unnamed;

public final class ReactionReportRow {
	public final String userId;
	public final String userName;
	public final String emoji;
	public final Long timestamp;
	public final String reactionId;
	public final boolean isCurrentUser;

	public ReactionReportRow(String userId, String userName, String emoji, Long timestamp, String reactionId, boolean isCurrentUser) {
		// Throws NullPointerException for a null userId, the only argument checked here.
		userId.getClass();
		this.userId = userId;
		this.userName = userName;
		this.emoji = emoji;
		this.timestamp = timestamp;
		this.reactionId = reactionId;
		this.isCurrentUser = isCurrentUser;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ReactionReportRow)) {
			return false;
		}
		ReactionReportRow reactionReportRow = (ReactionReportRow) obj;
		// Rows are equal only when all six fields match, including isCurrentUser.
		return TextUtils2.safeEquals(userId, reactionReportRow.userId)
				&& userName.equals(reactionReportRow.userName)
				&& TextUtils2.safeEquals(emoji, reactionReportRow.emoji)
				&& TextUtils2.safeEquals(timestamp, reactionReportRow.timestamp)
				&& TextUtils2.safeEquals(reactionId, reactionReportRow.reactionId)
				&& isCurrentUser == reactionReportRow.isCurrentUser;
	}

	@Override
	public final int hashCode() {
		// Starts from the userId hash times 31 and mixes in userName. Each later field is added
		// and the sum multiplied by 31, with a null emoji, timestamp or reactionId counting as 0.
		int hashCode = ExceptionMessages.mixHash(userId.hashCode() * 31, 31, userName);
		String str = emoji;
		int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
		Long l = timestamp;
		int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
		String str2 = reactionId;
		return Boolean.hashCode(isCurrentUser) + ((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
	}

	@Override
	public final String toString() {
		return StringFormatter.builderOf("ReactionReportRow(userId=", userId, ", userName=", userName, ", emoji=")
				.append(emoji).append(", timestamp=").append(timestamp).append(", reactionId=").append(reactionId)
				.append(", isCurrentUser=").append(isCurrentUser).append(")").toString();
	}
}
