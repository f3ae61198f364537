package unnamed;

/** Profile action: show an error message (the router's error handler; RouterEventCollector 13). */
public final class ShowErrorAction implements ActionSource {
	public String message;

	@Override
	public final boolean equals(Object o) {
		return this == o || (o instanceof ShowErrorAction && TextUtils2.safeEquals(this.message, ((ShowErrorAction) o).message));
	}

	@Override
	public final int hashCode() {
		return this.message == null ? 0 : this.message.hashCode();
	}

	@Override
	public final String toString() {
		return "ShowError(message=" + this.message + ")";
	}
}
