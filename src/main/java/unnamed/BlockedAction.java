package unnamed;

/** Profile action: the contact (or bot, isBot) was blocked; RouterEventCollector 13 shows the matching toast. */
public final class BlockedAction implements ActionSource {
	public boolean isBot;

	@Override
	public final boolean equals(Object o) {
		return this == o || (o instanceof BlockedAction && this.isBot == ((BlockedAction) o).isBot);
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.isBot);
	}

	@Override
	public final String toString() {
		return "Blocked(isBot=" + this.isBot + ")";
	}
}
