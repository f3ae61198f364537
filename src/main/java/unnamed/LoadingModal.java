package unnamed;

/**
 * The chat members screen is busy with a member action: a centred progress indicator is shown.
 */
public final class LoadingModal implements ActionPayload {
    public static final LoadingModal INSTANCE = new LoadingModal();

    private LoadingModal() {
    }

    @Override
    public String toString() {
        return "LoadingModal";
    }
}
