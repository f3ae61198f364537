package unnamed;

/**
 * Companion of FilePicker; it holds no state.
 */
public final class FilePickerCompanion {
    public static final FilePickerCompanion INSTANCE = new FilePickerCompanion();
}
