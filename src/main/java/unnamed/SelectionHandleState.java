package unnamed;

import androidx.compose.foundation.text.HandleState;

public final class SelectionHandleState {
    public SelectionAnchor centerAnchor;
    public SelectionAnchor startAnchor;
    public SelectionAnchor endAnchor;
    public Callback3 onSelectionChange;

    public boolean isDragging;
    public SelectionHandle handle;
    public MutableStateHolder2 selectionBounds;
    public MutableStateHolder2 selectionOffsets;
    public MutableStateHolder2 dragPosition;
    public TextLayoutHolder textLayout;

    public MutableStateHolder2 layoutResult;
    public RecomposeScope textFieldValue;
    public MutableStateHolder2 previousSelection;
    public long timestamp;
    public MutableStateHolder2 cursorHandle;
    public PaintWrapper paint;

    public TextClipboard clipboardManager;
    public TextInputSession textInputSession;
    public AnnotatedText annotatedText;
    public MutableStateHolder2 startHandle;
    public MutableStateHolder2 endHandle;
    public MutableStateHolder2 handleState;
    public MutableStateHolder2 showHandles;
    public FlexibleHolder density;
    public ResourcePair dragState;
    public MutableStateHolder2 lastDragPosition;

    public MutableStateHolder2 startState;

    public MutableStateHolder2 endState;

    public final HandleState getHandleState() {
        // Casts assume handleState holds a MutableStateFlowImpl whose value is a HandleState, or a
        // ClassCastException follows.
        return (HandleState)((MutableStateFlowImpl) this.handleState).getValue();
    }

    public final boolean isShowingHandles() {
        Object show = ((MutableStateFlowImpl) this.showHandles).getValue();
        // Unboxing a null value would throw, so showHandles must always hold a Boolean.
        return (boolean)show;
    }

    public final SelectionHandle getActiveHandle() {
        // An inactive handle is reported as null, so callers test only for null.
        if (handle != null && handle.isActive()) {
            return handle;
        }
        return null;
    }

    public final LayoutResult getLayoutResult() {
        // Reads the current value on each call; nothing is cached here.
        Object result = ((MutableStateFlowImpl) this.layoutResult).getValue();
        return (LayoutResult) result;
    }
}
