// Library-internal cases moved out of unnamed.SettingsToggleListener: copies of material Chip internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

final class SettingsToggleListenerCases {
    Object owner;
    void invoke(int label, CompoundButton buttonView, boolean isChecked) {
        switch (label) {
            // else branch: material Chip's forwarding to its internal checked-change listener (private field e). The only
            // construction, MapTypeDialog.bindToggle(toggle, checked, mode), is called with modes 0, 1, 2, 3 (its own cases).
            default: {
                // Forwards the change to the chip's listener e only when one is set.
                Chip chip = (Chip) this.owner;

                if (chip.e != null) {
                    chip.e.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
        }
    }
}
