package unnamed;

/** Profile action: ask how to call the user (the voice call picker dialog; RouterEventCollector 13). */
public final class ShowVoiceCallPickerAction implements ActionSource {
	public String userId;

	@Override
	public final boolean equals(Object o) {
		return this == o || (o instanceof ShowVoiceCallPickerAction && this.userId.equals(((ShowVoiceCallPickerAction) o).userId));
	}

	@Override
	public final int hashCode() {
		return this.userId.hashCode();
	}

	@Override
	public final String toString() {
		return "ShowVoiceCallPicker(userId=" + this.userId + ")";
	}
}
