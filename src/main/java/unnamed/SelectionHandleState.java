/*
 * A mutable bag of selection and text-field state: anchors, handles, clipboard, input session and
 * many Compose MutableState cells. Its getters unwrap some of those cells, or the handle. All
 * fields are public and start as null, false or 0, so handleState, showHandles and layoutResult
 * must be assigned before their getters run.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public final class SelectionHandleState {
    public SelectionAnchor centerAnchor;
    public SelectionAnchor startAnchor;
    public SelectionAnchor endAnchor;
    public Function1 onSelectionChange;

    public boolean isDragging;
    public SelectionHandle handle;
    public MutableState selectionBounds;
    public MutableState selectionOffsets;
    public MutableState dragPosition;
    public TextLayoutHolder textLayout;

    public MutableState layoutResult;
    public ScopeUpdateScope textFieldValue;
    public MutableState previousSelection;
    public long timestamp;
    public MutableState cursorHandle;
    public PaintWrapper paint;

    public TextClipboard clipboardManager;
    public TextInputSession textInputSession;
    public AnnotatedString annotatedText;
    public MutableState startHandle;
    public MutableState endHandle;
    public MutableState handleState;
    public MutableState showHandles;
    public FlexibleHolder density;
    public ResourcePair dragState;
    public MutableState lastDragPosition;

    public MutableState startState;

    public MutableState endState;

    /**
     * Reading the MutableState value during composition lets Compose track the read, so a change
     * to handleState recomposes the reader.
     */
    public final HandleState getHandleState() {
        return (HandleState)((MutableState) this.handleState).getValue();
    }

    public final boolean isShowingHandles() {
        Object show = ((MutableState) this.showHandles).getValue();
        // Unboxes the value, so a null or non-Boolean value throws.
        return (boolean)show;
    }

    public final SelectionHandle getActiveHandle() {
        // Returns null both when no handle is set and when the handle reports that it is inactive.
        if (handle != null && handle.isActive()) {
            return handle;
        }
        return null;
    }

    public final LayoutResult getLayoutResult() {
        Object result = ((MutableState) this.layoutResult).getValue();
        // A value of any other type fails here with a ClassCastException.
        return (LayoutResult) result;
    }
}
