package unnamed;

/** Profile action: leave the profile screen (RouterEventCollector 13 compares with INSTANCE). */
public final class ProfileBackAction implements ActionSource {
	public static final ProfileBackAction INSTANCE = new ProfileBackAction();

	private ProfileBackAction() {
	}

	@Override
	public final String toString() {
		return "ProfileBack";
	}
}
