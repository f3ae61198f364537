/*
 * Paints a ChipView's current drawable as an inline text span and records where it was drawn. draw
 * re-reads the drawable from the chip on each call, while getSize uses the one cached at
 * construction or by the latest draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.melronix.messenger.uicomponents.ChipView;

public final class DrawableSpan extends ReplacementSpan {
    public final ChipView drawableSource;
    public Drawable drawable;
    public final Rect bounds;

    public DrawableSpan(ChipView chip) {
        super();
        // getClass throws NullPointerException here if chip is null.
        chip.getClass();
        this.drawableSource = chip;
        this.drawable = chip.getDrawable();
        this.bounds = new Rect();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
        canvas.save();
        Drawable current = this.drawableSource.getDrawable();
        this.drawable = current;
        if (current != null) {
            int width = current.getIntrinsicWidth();
            current.setBounds(0, 0, width, current.getIntrinsicHeight());
            canvas.translate(x, (float) top);
            current.draw(canvas);
            // The bounds use the coordinates draw receives: x = 10.5 with width 24 gives left 10
            // and right 34.
            this.bounds.set((int) x, top, (int) (x + (float) width), bottom);
        }

        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getClass();
        // fm is left untouched, and a null drawable takes no width.
        Drawable current = this.drawable;
        if (current != null) {
            return current.getIntrinsicWidth();
        }

        return 0;
    }
}
