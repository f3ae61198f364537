/*
 * Turns the cue settings collected for a WebVTT cue into a CueAttributes. Unset text size, size
 * type and line are derived from the alignment code and line type, and the width is clamped to the
 * room left by the text size.
 */
package unnamed;

import android.text.Layout;

/** Builder for {@link CueAttributes} instances; -3.4028235E38F and Integer.MIN_VALUE mean unset. */
public final class CueBuilder {

  public long startTime;
  public long endTime;
  /**
   * Alignment codes 1 to 5; 2, the default, maps to centred text.
   */
  public int textAlignment;
  public float line;
  public int lineType;
  public int lineAnchor;
  public float textSize;
  public int textSizeType;
  public float width;
  public int position;
  public CharSequence text;

  public CueBuilder() {
    startTime = 0;
    endTime = 0;
    textAlignment = 2;
    line = -3.4028235E38F;
    lineType = 1;
    lineAnchor = 0;
    textSize = -3.4028235E38F;
    textSizeType = Integer.MIN_VALUE;
    width = 1.0f;
    position = Integer.MIN_VALUE;
  }

  /** Creates a {@link CueAttributes}. */
  public CueAttributes build() {
    float resolvedTextSize = textSize;
    // An unset text size comes from the alignment: code 5 gives 1, code 4 gives 0, and every other
    // code gives 0.5.
    if (resolvedTextSize == -3.4028235E38F) {
      switch (textAlignment) {
        case 5:
          resolvedTextSize = 1;
          break;
        case 4:
          resolvedTextSize = 0;
          break;
        default:
          resolvedTextSize = 0.5f;
      }
    }
    int resolvedTextSizeType = textSizeType;
    // An unset size type also follows the alignment: codes 1 and 4 give 0, codes 3 and 5 give 2,
    // and any other code gives 1.
    if (resolvedTextSizeType == Integer.MIN_VALUE) {
      switch (textAlignment) {
        case 1:
        case 4:
          resolvedTextSizeType = 0;
          break;
        case 3:
        case 5:
          resolvedTextSizeType = 2;
          break;
        default:
          resolvedTextSizeType = 1;
          break;
      }
    }
    CueAttributes cue = new CueAttributes();
    Layout.Alignment alignment =
        switch (textAlignment) {
            case 1, 4 -> Layout.Alignment.ALIGN_NORMAL;
            case 2 -> Layout.Alignment.ALIGN_CENTER;
            case 3, 5 -> Layout.Alignment.ALIGN_OPPOSITE;
            // An unknown code is logged and leaves the alignment null instead of failing the
            // build.
            default -> {
              Logs.warnWithValue(textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
              yield null;
            }
        };

    cue.alignment = alignment;
    float resolvedLinePosition = line;
    int resolvedLineType = lineType;
    // With line type 0, a line outside 0..1 is replaced by 1; a line of -2 becomes 1.
    if (resolvedLinePosition != -3.4028235E38F
        && resolvedLineType == 0
        && (resolvedLinePosition < 0 || resolvedLinePosition > 1)) {
      resolvedLinePosition = 1;
    }
    if (resolvedLinePosition != -3.4028235E38F) {
      cue.line = resolvedLinePosition;
    } else if (resolvedLineType == 0) {
      cue.line = 1;
    } else {
      cue.line = -3.4028235E38F;
    }
    cue.lineType = resolvedLineType;
    cue.lineAnchor = lineAnchor;
    cue.textSize = resolvedTextSize;
    cue.textSizeType = resolvedTextSizeType;
    float resolvedWidth = width;
    float maxWidth;
    // The width limit depends on the size type: for type 1 it is twice the distance to the nearer
    // edge (0.3 gives 0.6, 0.8 gives 0.4), for type 0 it is 1 − size, and for type 2 it is the
    // size itself.
    switch (resolvedTextSizeType) {
      case 1:
        maxWidth = 2 * (resolvedTextSize <= 0.5f ? resolvedTextSize : (1 - resolvedTextSize));
        break;
      case 0:
        maxWidth = 1 - resolvedTextSize;
        break;
      case 2:
        maxWidth = resolvedTextSize;
        break;
      default:
        // Only a size type set directly to a value other than 0, 1 or 2 reaches this branch.
        Failures.illegalState(String.valueOf(resolvedTextSizeType));
        return null;
    }
    // With the defaults (width 1, size 0.5, type 1), the limit is 1, so the width stays 1.
    cue.width = Math.min(resolvedWidth, maxWidth);
    cue.position = position;
    // Text is set only when present; otherwise CueAttributes keeps its own text.
    if (text != null) {
      cue.setText(text);
    }
    return cue;
  }
}
