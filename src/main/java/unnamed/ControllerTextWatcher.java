/*
 * Relays each TextWatcher callback, with its arguments unchanged, to every listener in the
 * controller's textWatchers list, and skips the relay when suppressTextWatchers is set or the list
 * is null. onTextChanged then calls the controller's onContentChanged and updateState, in that
 * order, and these two run even when the relay is skipped.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.QwertyKeyListener;

import java.util.ArrayList;

public final class ControllerTextWatcher implements TextWatcher {

    /**
     * Must be set before any callback arrives, because every method reads it without a null check.
     */
    public EditableController controller;

    @Override
    public final void afterTextChanged(Editable editable) {
        EditableController controller = this.controller;
        if (!controller.suppressTextWatchers && controller.textWatchers != null) {
            // The list must be an ArrayList that holds only TextWatchers, or this loop throws
            // ClassCastException.
            for (TextWatcher textWatcher : (ArrayList<TextWatcher>) controller.textWatchers) {
                textWatcher.afterTextChanged(editable);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditableController controller = this.controller;
        if (!controller.suppressTextWatchers && controller.textWatchers != null) {
            for (TextWatcher textWatcher : (ArrayList<TextWatcher>) controller.textWatchers) {
                textWatcher.beforeTextChanged(charSequence, i, i2, i3);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        QwertyKeyListener qwertyKeyListener = EditableController.keyListener;
        EditableController controller = this.controller;
        if (!controller.suppressTextWatchers && controller.textWatchers != null) {
            for (TextWatcher textWatcher : (ArrayList<TextWatcher>) controller.textWatchers) {
                textWatcher.onTextChanged(charSequence, i, i2, i3);
            }
        }
        this.controller.onContentChanged();
        this.controller.updateState();
    }
}
