/*
 * Abstract callback base whose subclasses implement onProgress, which takes a float, a long and a
 * Paint; one shared Companion instance exists for the class.
 */
package unnamed;

public abstract class ProgressHandler {
    public static final ProgressHandlerCompanion Companion = new ProgressHandlerCompanion();

    public abstract void onProgress(float f, long j, androidx.compose.ui.graphics.Paint paintWrapper);

    public ProgressHandler() {
        ProgressDefaults.Companion.getClass();
    }
}
