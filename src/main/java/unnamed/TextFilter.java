/*
 * Filters text input by deferring to a shared FilterController. Depending on its mode, the
 * controller gets a callback registered, gets the text to filter, or leaves the text unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

public final class TextFilter implements InputFilter {
    public FilterCallback callback;
    public TextView textView;

    @Override  // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(this.textView.isInEditMode()) {
            return source;
        }

        int mode = FilterController.getInstance().getMode();
        if(mode == 0 || mode == 3) {
            FilterController controller = FilterController.getInstance();
            if(this.callback == null) {
                FilterCallback helper = new FilterCallback();
                helper.textView = new WeakReference<>(this.textView);
                helper.filter = new WeakReference<>(this);
                // The fence keeps the weak reference stores ahead of publishing callback, so a
                // thread reading that field sees them set.
                VarHandle.storeStoreFence();
                this.callback = helper;
            }

            controller.register(this.callback);
            return source;
        }

        if(mode == 1) {
            // Null text, or the view's own text set into an empty destination, passes through
            // unchanged; otherwise only the range from start to end is filtered.
            if(dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText() || source == null) {
                return source;
            }

            if(start != 0 || end != source.length()) {
                source = source.subSequence(start, end);
            }

            return FilterController.getInstance().applyFilter(0, source.length(), 0, source);
        }

        return source;
    }
}
