package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Kind 0 reports the editor mode state and toggles the toolbar; any other kind handles undo.
 */
public final class ToolbarVisibilityAction implements NoArgFunction {

    public final int kind;

    public EditorModeState state;
    public NoArgFunction onVisible;
    public NoArgFunction onHidden;
    public Callback3 onResult;

    public ToolbarVisibilityAction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        switch (kind) {
            case 0: {
                EditorModeState state = this.state;
                Callback3 onResult = this.onResult;
                NoArgFunction onVisible = this.onVisible;
                NoArgFunction onHidden = this.onHidden;

                // Modes are snapshotted before the result callback, so the callback sees values
                // taken at that instant.
                boolean isDrawMode = state.drawMode;
                boolean isTextMode = state.textMode;
                boolean isCropMode = state.cropMode;
                boolean isBlurMode = state.blurMode;

                DoneState newState = new DoneState();
                newState.isDrawMode = isDrawMode;
                newState.isTextMode = isTextMode;
                newState.isCropMode = isCropMode;
                newState.isBlurMode = isBlurMode;

                // Fence publishes the new state object before it is passed on.
                VarHandle.storeStoreFence();

                onResult.invoke(newState);
                // Draw mode is reread from the live state, while blur uses the snapshot; draw wins
                // when both are set.
                if (state.drawMode) {
                    onVisible.invoke();
                } else if (isBlurMode) {
                    onHidden.invoke();
                }
                return unit;
            }
            default: {
                EditorModeState state = this.state;
                NoArgFunction onVisible = this.onVisible;
                NoArgFunction onHidden = this.onHidden;
                Callback3 onResult = this.onResult;

                Object result;
                // Undo is only valid in draw or blur mode; otherwise an error is raised and
                // nothing is reported.
                if (state.drawMode) {
                    onVisible.invoke();
                    result = DrawUndoAction.INSTANCE;
                } else if (state.blurMode) {
                    onHidden.invoke();
                    result = BlurUndoAction.INSTANCE;
                } else {
                    IllegalStateHelper.error("Undo button should not be visible");
                    return null;
                }
                onResult.invoke(result);
                return unit;
            }
        }
    }
}
