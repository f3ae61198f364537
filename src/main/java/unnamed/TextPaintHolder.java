/*
 * Holds a TextPaint, plus a static per-thread TextPaint slot that all instances share.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
    public TextPaint paint;
    public static final ThreadLocal threadPaint = new ThreadLocal<TextPaint>();
}
