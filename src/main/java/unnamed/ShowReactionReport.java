/*
 * A request wrapping one ReactionItem, whose equality, hash and string form all come from that
 * message, so requests for equal items are equal. The message must be set before equals or
 * hashCode is called, since both dereference it.
 */
package unnamed;

/**
 * Request to show a report dialog for a specific reaction item.
 */
public final class ShowReactionReport implements ChatRequest {

	public ReactionItem message;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ShowReactionReport)) {
			return false;
		}
		final ShowReactionReport showReactionReport = (ShowReactionReport) other;
		return this.message.equals(showReactionReport.message);
	}

	@Override
	public final int hashCode() {
		return this.message.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder stringBuilder = new StringBuilder("ShowReactionReport(message=");
		final ReactionItem message = this.message;
		stringBuilder.append(message);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
