package unnamed;

/** A file that is not a photo or video was saved into the shared Downloads collection. */
public final class SavedToDownloads implements SaveOutcome {
    public static final SavedToDownloads INSTANCE = new SavedToDownloads();

    private SavedToDownloads() {
    }
}
