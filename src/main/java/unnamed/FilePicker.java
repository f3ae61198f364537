/*
 * Gives access to one shared FilePickerCompanion through the static Companion field.
 */
package unnamed;

public abstract class FilePicker {

    public static final FilePickerCompanion Companion = new FilePickerCompanion();
}
