/*
 * Focus-change listener whose callback only reads ReceiverSearchFragment.Companion and changes
 * nothing, whatever the focus value.
 */
package unnamed;

import android.view.View;

import com.melronix.messenger.emergency.receiver.ReceiverSearchFragment;

public final class ReceiverSearchFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ReceiverSearchFragment.Companion companion = ReceiverSearchFragment.Companion;
    }
}
