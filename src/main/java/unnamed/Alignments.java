/*
 * Provides shared Compose alignment constants built from BiasAlignment, where -1 means start or
 * top, 0 means center and 1 means end or bottom on each axis. The two-axis values place a child
 * inside a box, and the Horizontal and Vertical values align along one axis of a row or column.
 * Every alias field below points at one of the fifteen base instances, so all aliases of a value
 * are the same object and compare equal by identity as well as by value.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class Alignments {
    /**
     * Shared instance; every member is static, so it carries no state of its own.
     */
    public static final Alignments INSTANCE = new Alignments();
    /**
     * BiasAlignment places content at offset (free space / 2) * (1 + bias) on each axis. With 100
     * px of free width, bias -1 gives 0, bias 0 gives 50 and bias 1 gives 100. In right-to-left
     * layouts the horizontal bias is negated first, so start and end swap sides.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    /**
     * The single-axis variants apply the same bias formula to one axis only, because Column takes
     * a Horizontal alignment and Row takes a Vertical one.
     */
    public static final BiasAlignment.Horizontal HORIZONTAL_BIAS_START = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal HORIZONTAL_BIAS_CENTER = new BiasAlignment.Horizontal(0.0f);
    public static final BiasAlignment.Horizontal HORIZONTAL_BIAS_END = new BiasAlignment.Horizontal(1.0f);
    public static final BiasAlignment.Vertical VERTICAL_BIAS_TOP = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical VERTICAL_BIAS_CENTER = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical VERTICAL_BIAS_BOTTOM = new BiasAlignment.Vertical(1.0f);

    // The same values under the names the compiled callers read (Alignment.Companion's TopStart,
    // Center, Start, CenterVertically, ...; Column's default horizontal alignment is Start, Row's
    // default vertical one Top, Box's default content alignment TopStart).
    public static final Alignment.Companion Companion = Alignment.Companion;
    /**
     * Aliases reuse the base instances rather than build new ones, so editing a base constructor
     * argument moves every alias assigned from it.
     */
    public static final Alignment topStart = TOP_START;
    public static final Alignment TopStart = TOP_START;
    public static final Alignment boxAlignment = TOP_START;
    public static final Alignment contentAlignment = TOP_START;
    public static final Alignment topCenter = TOP_CENTER;
    public static final Alignment center = CENTER;
    public static final Alignment centerStart = CENTER_START;
    public static final Alignment centerEnd = CENTER_END;
    public static final Alignment bottomCenter = BOTTOM_CENTER;
    public static final Alignment bottomEnd = BOTTOM_END;
    public static final Alignment.Horizontal START = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal start = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal startAlignment = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal columnAlignment = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal columnHorizontal = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal defaultHorizontal = HORIZONTAL_BIAS_START;
    public static final Alignment.Horizontal centerHorizontally = HORIZONTAL_BIAS_CENTER;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = HORIZONTAL_BIAS_CENTER;
    public static final Alignment.Horizontal horizontalCenter = HORIZONTAL_BIAS_CENTER;
    public static final Alignment.Horizontal end = HORIZONTAL_BIAS_END;
    public static final Alignment.Vertical top = VERTICAL_BIAS_TOP;
    public static final Alignment.Vertical TOP_VERTICALLY = VERTICAL_BIAS_TOP;
    public static final Alignment.Vertical VerticalBiasTop = VERTICAL_BIAS_TOP;
    public static final Alignment.Vertical verticalBiasTop = VERTICAL_BIAS_TOP;
    /**
     * rowAlignment and defaultVertical resolve to top (bias -1), while rowVertical and
     * verticalBias resolve to center (bias 0), so the two groups place children differently.
     */
    public static final Alignment.Vertical rowAlignment = VERTICAL_BIAS_TOP;
    public static final Alignment.Vertical defaultVertical = VERTICAL_BIAS_TOP;
    public static final Alignment.Vertical centerVertically = VERTICAL_BIAS_CENTER;
    public static final Alignment.Vertical CENTER_VERTICALLY = VERTICAL_BIAS_CENTER;
    public static final Alignment.Vertical CenterVertically = VERTICAL_BIAS_CENTER;
    public static final Alignment.Vertical VERTICAL_CENTER = VERTICAL_BIAS_CENTER;
    public static final Alignment.Vertical rowVertical = VERTICAL_BIAS_CENTER;
    public static final Alignment.Vertical verticalBias = VERTICAL_BIAS_CENTER;
}
