/*
 * Value object for one voice-call request. equals and hashCode both depend only on userId, so
 * equal actions hash alike.
 */
package unnamed;

public final class MakeVoiceCallAction implements ActionSource {
	public String userId;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o instanceof MakeVoiceCallAction && this.userId.equals(((MakeVoiceCallAction) o).userId)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.userId.hashCode();
	}

	@Override
	public final String toString() {
		return StringFormat.concat("MakeVoiceCall(userId=", this.userId, ")");
	}
}
