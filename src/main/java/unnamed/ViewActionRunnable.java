/*
 * Runnable that, depending on action, either invalidates the view and clears its pressed state, or
 * asks the input method manager to show the soft keyboard for the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    /**
     * Must be assigned before run is called.
     */
    public View view;

    public ViewActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                this.view.invalidate();
                this.view.setPressed(false);
                return;
            }
            case 1: {
                ((InputMethodManager)this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
                return;
            }
            default: {
                this.view.getContext().getSystemService(InputMethodManager.class).showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
