/*
 * Holds the arguments of one MediaPreviewRenderer.renderMediaPreview call so that Compose can run
 * it again when its restart scope is invalidated. The caller fills the public fields after the
 * no-argument constructor and hands the object to the scope. Each invoke then passes every field
 * back in the renderer's parameter order, together with the Composer it is given; every reference
 * goes through RestartArgs.arg.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MediaPreviewRenderer.renderMediaPreview with the
 * arguments it captured.
 */
public final class MediaPreviewRestarter implements Function2<Composer, Integer, Unit> {
    public Object startScreen;
    public Object startFile;
    public Object editorState;
    public Object type;
    public Object undo;
    public Object options;
    public Object mediaFiles;
    /**
     * The only primitive field; it reaches the renderer as it is, without RestartArgs.arg.
     */
    public int currentIndex;
    public Object selectedFiles;
    public Object drawingState;
    public Object captions;
    public Object mentions;
    public Object mediaVisibility;
    public Object mediaIntro;
    public Object playerController;
    public Object onCancelClicks;
    public Object onBackClicks;
    public Object onSendClicks;
    public Object onImageEditingDone;
    public Object onSaveGifFile;
    public Object onDelete;
    public Object onFaceAdded;
    public Object onToggleBlurSelect;
    public Object onBlurRequested;
    public Object onShowDrawReset;
    public Object onShowBlurReset;
    public Object onBlurReset;
    public Object onDrawReset;
    public Object onResizeClick;
    public Object onCropClick;

    /**
     * Fields start as null and 0, so they must all be assigned before the runtime first calls
     * invoke.
     */
    public MediaPreviewRestarter() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read. The changed mask is always built from 1, the bit Compose
        // uses to force the restarted call to run instead of skipping.
        MediaPreviewRenderer.renderMediaPreview(RestartArgs.arg(startScreen), RestartArgs.arg(startFile), RestartArgs.arg(editorState), RestartArgs.arg(type), RestartArgs.arg(undo), RestartArgs.arg(options), RestartArgs.arg(mediaFiles), currentIndex, RestartArgs.arg(selectedFiles), RestartArgs.arg(drawingState), RestartArgs.arg(captions), RestartArgs.arg(mentions), RestartArgs.arg(mediaVisibility), RestartArgs.arg(mediaIntro), RestartArgs.arg(playerController), RestartArgs.arg(onCancelClicks), RestartArgs.arg(onBackClicks), RestartArgs.arg(onSendClicks), RestartArgs.arg(onImageEditingDone), RestartArgs.arg(onSaveGifFile), RestartArgs.arg(onDelete), RestartArgs.arg(onFaceAdded), RestartArgs.arg(onToggleBlurSelect), RestartArgs.arg(onBlurRequested), RestartArgs.arg(onShowDrawReset), RestartArgs.arg(onShowBlurReset), RestartArgs.arg(onBlurReset), RestartArgs.arg(onDrawReset), RestartArgs.arg(onResizeClick), RestartArgs.arg(onCropClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
