package unnamed;

/** Profile action: the contact (or bot, isBot) was unblocked; RouterEventCollector 13 shows the matching toast. */
public final class UnblockedAction implements ActionSource {
	public boolean isBot;

	@Override
	public final boolean equals(Object o) {
		return this == o || (o instanceof UnblockedAction && this.isBot == ((UnblockedAction) o).isBot);
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isBot);
	}

	@Override
	public final String toString() {
		return "Unblocked(isBot=" + this.isBot + ")";
	}
}
