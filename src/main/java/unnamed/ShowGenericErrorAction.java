package unnamed;

/** Profile action: the generic error toast (RouterEventCollector 13 compares with INSTANCE). */
public final class ShowGenericErrorAction implements ActionSource {
	public static final ShowGenericErrorAction INSTANCE = new ShowGenericErrorAction();

	private ShowGenericErrorAction() {
	}

	@Override
	public final String toString() {
		return "ShowGenericError";
	}
}
