package unnamed;

/** Profile action: start a video call with the user (ProfileRouter's collector, RouterEventCollector 13). */
public final class MakeVideoCallAction implements ActionSource {
	public String userId;

	@Override
	public final boolean equals(Object o) {
		return this == o || (o instanceof MakeVideoCallAction && this.userId.equals(((MakeVideoCallAction) o).userId));
	}

	@Override
	public final int hashCode() {
		return this.userId.hashCode();
	}

	@Override
	public final String toString() {
		return "MakeVideoCall(userId=" + this.userId + ")";
	}
}
