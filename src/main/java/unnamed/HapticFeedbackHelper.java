/*
 * Passes haptic feedback codes to the held View's performHapticFeedback. performHaptic lets
 * through a fixed set of thirteen codes (0, 1, 3, 6, 9, 13, 16, 17, 21, 22, 23, 26, 27) and
 * returns without effect for any other.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackHelper implements HapticFeedbackPerformer {
    /**
     * Must be set before performHaptic receives an accepted code; for rejected codes it is never
     * touched.
     */
    public View view;

    public final void performHaptic(int hapticFeedbackCode) {
        androidx.compose.ui.hapticfeedback.HapticFeedbackType.Companion.getClass();
        // Only known feedback constants are passed on; anything else is ignored
        if (hapticFeedbackCode == 16) {
            hapticFeedbackCode = 16;
        } else if (hapticFeedbackCode == 6) {
            hapticFeedbackCode = 6;
        } else if (hapticFeedbackCode == 13) {
            hapticFeedbackCode = 13;
        } else if (hapticFeedbackCode == 23) {
            hapticFeedbackCode = 23;
        } else if (hapticFeedbackCode == 3) {
            hapticFeedbackCode = 3;
        } else if (hapticFeedbackCode == 0) {
            hapticFeedbackCode = 0;
        } else if (hapticFeedbackCode == 17) {
            hapticFeedbackCode = 17;
        } else if (hapticFeedbackCode == 27) {
            hapticFeedbackCode = 27;
        } else if (hapticFeedbackCode == 26) {
            hapticFeedbackCode = 26;
        } else if (hapticFeedbackCode == 9) {
            hapticFeedbackCode = 9;
        } else if (hapticFeedbackCode == 22) {
            hapticFeedbackCode = 22;
        } else if (hapticFeedbackCode == 21) {
            hapticFeedbackCode = 21;
        } else if (hapticFeedbackCode == 1) {
            hapticFeedbackCode = 1;
        } else {
            // Any other code maps to -1. For example, code 5 ends here and nothing is performed.
            hapticFeedbackCode = -1;
        }
        View target = this.view;
        if (hapticFeedbackCode == -1) {
            hapticFeedbackCode = -1;
        }
        if (hapticFeedbackCode == -1) {
            return;
        }
        // An accepted code reaches the view unchanged (0 stays 0), and the boolean that
        // performHapticFeedback returns is discarded.
        target.performHapticFeedback(hapticFeedbackCode);
    }
}
