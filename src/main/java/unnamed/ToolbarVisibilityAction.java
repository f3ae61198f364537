/*
 * Function0 with two behaviours chosen by kind: kind 0 reports the editor's four mode flags as a
 * DoneState and then fires onVisible or onHidden, and any other kind performs an undo for draw or
 * blur mode. Both branches read EditorModeState and pass their result to onResult.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarVisibilityAction implements Function0 {

    public final int kind;

    public EditorModeState state;
    public Function0 onVisible;
    public Function0 onHidden;
    public Function1 onResult;

    public ToolbarVisibilityAction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                EditorModeState state = this.state;
                Function1 onResult = this.onResult;
                Function0 onVisible = this.onVisible;
                Function0 onHidden = this.onHidden;

                boolean isDrawMode = state.drawMode;
                boolean isTextMode = state.textMode;
                boolean isCropMode = state.cropMode;
                boolean isBlurMode = state.blurMode;

                DoneState newState = new DoneState();
                newState.isDrawMode = isDrawMode;
                newState.isTextMode = isTextMode;
                newState.isCropMode = isCropMode;
                newState.isBlurMode = isBlurMode;

                // Orders the four flag stores before the DoneState is handed to onResult.
                VarHandle.storeStoreFence();

                onResult.invoke(newState);
                // drawMode is read again from state after onResult has run, while the blur check
                // uses the value captured before; draw takes precedence when both are set.
                if (state.drawMode) {
                    onVisible.invoke();
                } else if (isBlurMode) {
                    onHidden.invoke();
                }
                return unit;
            }
            default: {
                EditorModeState state = this.state;
                Function0 onVisible = this.onVisible;
                Function0 onHidden = this.onHidden;
                Function1 onResult = this.onResult;

                Object result;
                // Draw mode wins over blur mode; with neither set, error is called and onResult is
                // never invoked.
                if (state.drawMode) {
                    onVisible.invoke();
                    result = DrawUndoAction.INSTANCE;
                } else if (state.blurMode) {
                    onHidden.invoke();
                    result = BlurUndoAction.INSTANCE;
                } else {
                    IllegalStateHelper.error("Undo button should not be visible");
                    // Returns null instead of Unit if error returns without throwing.
                    return null;
                }
                onResult.invoke(result);
                return unit;
            }
        }
    }
}
