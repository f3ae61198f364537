/*
 * Base TextWatcher in which overriding beforeTextChanged is optional and onTextChanged is fixed as
 * a no-op, leaving afterTextChanged to subclasses.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter2 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
