/*
 * Holds a text field's settings and collaborators. submitItems runs a list of edit commands
 * through the edit processor reached from scope, then passes the resulting state to onValueChange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextFieldState {
    public int maxLength;
    public boolean isSingleLine;

    public DensityHolder density;
    public InputServiceHandle textInputService;
    public ClipboardHandle clipboard;
    public Function1 onValueChange;
    public SelectionHandleState scope;
    public EditResult2 layoutProvider;
    public androidx.compose.foundation.text.selection.f focusManager;
    public ItemMetrics2 undoManager;
    public boolean isReadOnly;
    public TextStyleState textStyleState;

    public final void submitItems(List items) {
        // The edit processor is read from scope.density, so scope must be set before submitItems
        // is called.
        FlexibleHolder editProcessor = scope.density;
        // The caller's list is copied, so inserting InitialEditCommand at index 0 places it first
        // in the list handed to applyEditCommands without changing the caller's list.
        ArrayList newItems = new ArrayList(items);
        newItems.add(0, new InitialEditCommand());
        EditResult2 newState = editProcessor.applyEditCommands(newItems);
        // The resulting state is passed to onValueChange, which must be set.
        this.onValueChange.invoke(newState);
    }
}
