package unnamed;

/** A photo or video was saved into the shared gallery collection (Pictures / Movies). */
public final class SavedToGallery implements SaveOutcome {
    public static final SavedToGallery INSTANCE = new SavedToGallery();

    private SavedToGallery() {
    }
}
