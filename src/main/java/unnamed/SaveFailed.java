package unnamed;

/** Saving the attachment failed (no file, no insert URI, no output stream or an error while copying). */
public final class SaveFailed implements SaveOutcome {
    public static final SaveFailed INSTANCE = new SaveFailed();

    private SaveFailed() {
    }
}
