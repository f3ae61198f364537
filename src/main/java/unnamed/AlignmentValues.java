package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * R8-merged constants of compose ui: the Alignment companion's values and RectangleShape (the shape
 * handed to background(...) by callers that draw a plain rectangle).
 */
public final class AlignmentValues {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** Surface's content box alignment (top start, with min constraints propagated by its caller). */
    public static final Alignment defaultAlignment = topStart;

    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = rectangleShape;
    public static final Shape defaultVariant = rectangleShape;
    public static final Shape defaultValue = rectangleShape;

    private AlignmentValues() {
    }
}
