package unnamed;

import android.text.Editable;

/**
 * Told of the edits of a message input by a TextWatcherAdapter.
 */
public interface ChatEventListener {
    void afterTextChanged(Editable editable);

    default void onTextChanged(int start, int before, int count, CharSequence text) {
    }
}
