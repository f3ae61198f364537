/*
 * Caches the width and ascent of a string under one text paint, and applies a text appearance to
 * that paint on behalf of a drawable held weakly. setAppearance sets the dirty flag whenever it
 * applies a non-null appearance; measure recomputes the metrics and clears the flag. Whenever the
 * appearance instance changes, including to null, the drawable is refreshed and its state change
 * is re-run.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import androidx.compose.ui.text.TextStyle;

public final class TextAppearanceHelper {
    public float textAscent;
    public TextStyle appearance;
    public WeakReference viewRef;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public float textWidth;
    public boolean dirty = true;
    /**
     * A callback that points back to this helper and is passed to both apply calls.
     */
    public final FontUpdateCallback stateHolder;

    public TextAppearanceHelper(StatefulDrawable drawable) {
        FontUpdateCallback callback = new FontUpdateCallback(1);
        callback.helper = this;
        VarHandle.storeStoreFence();
        stateHolder = callback;
        // The drawable is held weakly so this helper does not keep it alive.
        viewRef = new WeakReference(null);
        viewRef = new WeakReference(drawable);
    }

    public final void measure(String str) {
        TextPaint textPaint = this.paint;
        // A null string gives zero width and zero ascent. Otherwise ascent is the absolute value
        // of the font's negative ascent, so -12.5 becomes 12.5.
        this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        this.textAscent = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
        this.dirty = false;
    }

    public final void setAppearance(TextStyle textAppearance, Context context) {
        // The check compares identity, so passing the same instance again skips everything,
        // including the drawable refresh.
        if (this.appearance == textAppearance) {
            return;
        }
        this.appearance = textAppearance;
        WeakReference weakReference = this.viewRef;
        if (textAppearance != null) {
            TextPaint textPaint = this.paint;
            FontUpdateCallback callback = this.stateHolder;
            textAppearance.applyMeasureState(context, textPaint, callback);
            StatefulDrawable statefulDrawable = (StatefulDrawable) weakReference.get();
            if (statefulDrawable != null) {
                // The drawable's current state is copied into the paint after applyMeasureState
                // and before applyDrawState.
                textPaint.drawableState = statefulDrawable.getState();
            }
            textAppearance.applyDrawState(context, textPaint, callback);
            this.dirty = true;
        }
        // This also runs when the appearance is set to null, so clearing it still refreshes the
        // drawable.
        StatefulDrawable statefulDrawable2 = (StatefulDrawable) weakReference.get();
        if (statefulDrawable2 != null) {
            statefulDrawable2.refresh();
            statefulDrawable2.onStateChange(statefulDrawable2.getState());
        }
    }
}
