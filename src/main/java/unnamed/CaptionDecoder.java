/*
 * Caption text collects in a SpannableStringBuilder, and each newline turns it into a finished
 * SpannableString kept in a bounded list. Styles are tracked as start offsets into the live
 * buffer, where -1 means closed. updateItalicUnderline and updateColors open and close spans in
 * the buffer, and buildLine applies every style still open to a copy. Call resetState first: until
 * then the offsets default to 0, so every style counts as open from the start.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Builds styled caption lines from appended characters.
 */
public final class CaptionDecoder {

    /**
     * Level 2 on each color channel and alpha level 0 all give 255, so this is opaque white.
     */
    public static final int DEFAULT_FOREGROUND = argbColor(2, 2, 2, 0);
    /**
     * Assigned argbColor(0, 0, 0, 0) in the static block, which gives alpha 255 with red, green
     * and blue at 0.
     */
    public static final int TRANSPARENT_COLOR;
    public static final int[] styleItalicFlags;
    public static final int[] styleUnderlineFlags;
    public static final boolean[] styleBold;
    public static final int[] styleIndentWidths;
    public static final int[] backgroundColors;
    public static final int[] foregroundStyles;
    public static final int[] rowOffsets;
    public static final int[] styleColors;

    static {
        // Every table here has seven entries, slots 0 to 6. blueBg is argbColor(0, 0, 0, 3): alpha
        // level 3 gives alpha 0, over black.
        int[] styleColorValues = new int[7];
        int[] backgroundColorValues = new int[7];
        TRANSPARENT_COLOR = argbColor(0, 0, 0, 0);
        int blueBg = argbColor(0, 0, 0, 3);
        styleItalicFlags = new int[]{0, 0, 0, 0, 0, 2, 0};
        styleUnderlineFlags = new int[]{0, 0, 0, 0, 0, 0, 2};
        styleIndentWidths = new int[]{3, 3, 3, 3, 3, 3, 1};
        styleBold = new boolean[]{false, false, false, true, true, true, false};
        backgroundColorValues[0] = TRANSPARENT_COLOR;
        backgroundColorValues[1] = blueBg;
        backgroundColorValues[2] = TRANSPARENT_COLOR;
        backgroundColorValues[3] = TRANSPARENT_COLOR;
        backgroundColorValues[4] = blueBg;
        backgroundColorValues[5] = TRANSPARENT_COLOR;
        backgroundColorValues[6] = TRANSPARENT_COLOR;
        backgroundColors = backgroundColorValues;
        foregroundStyles = new int[]{0, 1, 2, 3, 4, 3, 4};
        rowOffsets = new int[]{0, 0, 0, 0, 0, 3, 3};
        styleColorValues[0] = TRANSPARENT_COLOR;
        styleColorValues[1] = TRANSPARENT_COLOR;
        styleColorValues[2] = TRANSPARENT_COLOR;
        styleColorValues[3] = TRANSPARENT_COLOR;
        styleColorValues[4] = TRANSPARENT_COLOR;
        styleColorValues[5] = blueBg;
        styleColorValues[6] = blueBg;
        styleColors = styleColorValues;
    }

    public SpannableStringBuilder textBuffer;
    public ArrayList captionLines;
    public int lineCount, rowCount, indentCount, maxLines;
    /**
     * Offsets into textBuffer where the current run began; -1 means that style is closed.
     */
    public int foregroundStart, backgroundStart, italicStart, underlineStart;
    public int foregroundColor, backgroundColor;
    public int row, column, cursorRow, cursorColumn;
    public int pendingStyleCode, pendingBackgroundColor;
    public boolean isDisplayed, isFlashing, isUnderlined;

    public static int argbColor(int level1, int level2, int level3, int level4) {
        // A level outside 0 to 3 makes checkElementIndex throw IndexOutOfBoundsException.
        Preconditions2.checkElementIndex(level1, 4);
        Preconditions2.checkElementIndex(level2, 4);
        Preconditions2.checkElementIndex(level3, 4);
        Preconditions2.checkElementIndex(level4, 4);
        // Alpha levels 0 and 1 give 255, 2 gives 127 and 3 gives 0. For the color channels, levels
        // 2 and 3 give 255 and the others give 0.
        int alpha = level4 != 0 && level4 != 1 ? level4 != 2 ? level4 != 3 ? 255 : 0 : 127 : 255;
        int r = level1 > 1 ? 255 : 0;
        int g = level2 > 1 ? 255 : 0;
        int b = level3 > 1 ? 255 : 0;
        return Color.argb(alpha, r, g, b);
    }

    public final void appendCharacter(char character) {
        SpannableStringBuilder textBuffer = this.textBuffer;
        ArrayList captionLines = this.captionLines;
        if (character != '\n') {
            textBuffer.append(character);
            return;
        }
        // A newline freezes the text together with its open styles, then empties the buffer for
        // the next line.
        captionLines.add(buildLine());
        textBuffer.clear();
        // Open styles continue into the next line from its first character, while closed ones stay
        // -1.
        if (this.italicStart != -1) {
            this.italicStart = 0;
        }
        if (this.underlineStart != -1) {
            this.underlineStart = 0;
        }
        if (this.foregroundStart != -1) {
            this.foregroundStart = 0;
        }
        if (this.backgroundStart != -1) {
            this.backgroundStart = 0;
        }
        // Drops the oldest lines until fewer than both maxLines and 15 remain. With maxLines 15, a
        // fifteenth line pushes out the first and leaves 14.
        while (true) {
            if (captionLines.size() >= this.maxLines || captionLines.size() >= 15) {
                captionLines.remove(0);
            } else {
                this.lineCount = captionLines.size();
                return;
            }
        }
    }

    /**
     * Styles a copy, so textBuffer keeps its open offsets and the call can repeat; spans already
     * closed in textBuffer come along with the copied text.
     */
    public final SpannableString buildLine() {
        SpannableStringBuilder styletext = new SpannableStringBuilder(this.textBuffer);
        int end = styletext.length();
        if (end > 0) {
            if (this.italicStart != -1) {
                // StyleSpan(2) is Typeface.ITALIC, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added later at either edge is not
                // covered.
                styletext.setSpan(new StyleSpan(2), this.italicStart, end, 33);
            }
            if (this.underlineStart != -1) {
                styletext.setSpan(new UnderlineSpan(), this.underlineStart, end, 33);
            }
            if (this.foregroundStart != -1) {
                styletext.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, end, 33);
            }
            if (this.backgroundStart != -1) {
                styletext.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, end, 33);
            }
        }
        return new SpannableString(styletext);
    }

    public final void resetState() {
        this.captionLines.clear();
        this.textBuffer.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.isDisplayed = false;
        this.isFlashing = false;
        this.rowCount = 4;
        this.isUnderlined = false;
        this.indentCount = 0;
        this.cursorRow = 0;
        this.cursorColumn = 0;
        this.maxLines = 15;
        this.column = 0;
        this.row = 0;
        this.pendingStyleCode = 0;
        this.pendingBackgroundColor = TRANSPARENT_COLOR;
        this.foregroundColor = DEFAULT_FOREGROUND;
        // Read after pendingBackgroundColor has just been reset, so both backgrounds start as
        // TRANSPARENT_COLOR.
        this.backgroundColor = this.pendingBackgroundColor;
    }

    /**
     * The first flag controls italics and the second underline, and each acts only on a change.
     * Turning a style on records the current length as its start; turning it off spans from that
     * start to the end. Example: with italic open at 3 and the text 8 long, a false first flag
     * spans 3 to 8.
     */
    public final void updateItalicUnderline(boolean alignmentString, boolean outputString) {
        SpannableStringBuilder text = this.textBuffer;
        if (this.italicStart != -1) {
            if (!alignmentString) {
                text.setSpan(new StyleSpan(2), this.italicStart, text.length(), 33);
                this.italicStart = -1;
            }
        } else if (alignmentString) {
            this.italicStart = text.length();
        }
        if (this.underlineStart != -1) {
            if (!outputString) {
                text.setSpan(new UnderlineSpan(), this.underlineStart, text.length(), 33);
                this.underlineStart = -1;
                return;
            }
            return;
        }
        if (outputString) {
            this.underlineStart = text.length();
        }
    }

    /**
     * A run is closed only when its color changes, and a new run opens at the current end for any
     * color other than DEFAULT_FOREGROUND or TRANSPARENT_COLOR. Example: with red open at 2 and
     * the text 6 long, switching to green spans red over 2 to 6 and starts green at 6.
     */
    public final void updateColors(int foregroundColor, int backgroundColor) {
        SpannableStringBuilder text = this.textBuffer;
        if (this.foregroundStart != -1 && this.foregroundColor != foregroundColor) {
            text.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, text.length(), 33);
        }
        if (foregroundColor != DEFAULT_FOREGROUND) {
            this.foregroundStart = text.length();
            this.foregroundColor = foregroundColor;
        }
        if (this.backgroundStart != -1 && this.backgroundColor != backgroundColor) {
            text.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, text.length(), 33);
        }
        if (backgroundColor != TRANSPARENT_COLOR) {
            this.backgroundStart = text.length();
            this.backgroundColor = backgroundColor;
        }
    }
}
