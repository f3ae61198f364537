/*
 * Draws a circular progress indicator into a draw scope. It paints a full 360-degree ring in
 * color, then an arc in trackColor. The arc's start and length come from animated state values
 * read on every draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class ProgressArcDrawer implements Function1 {
  public long color;
  public StrokeSpec stroke;
  public float rotationAmount;
  public long trackColor;
  public State rotationTimer;
  public State trimEnd;
  public State trimStart;
  public State trimOffset;

  @Override
  public final Object invoke(Object drawScope) {
    long color = this.color;
    StrokeSpec stroke = this.stroke;
    float rotationAmount = this.rotationAmount;
    long trackColor = this.trackColor;
    State rotationTimer = this.rotationTimer;
    State trimEnd = this.trimEnd;
    State trimStart = this.trimStart;
    State trimOffset = this.trimOffset;
    DrawScope scope = (DrawScope) drawScope;
    ArcDrawing.drawArc(scope, 0.0F, 360.0F, color, stroke);
    // Each timer step advances 216 degrees, wrapped to the range below 360; for example, step 3
    // gives 648 % 360 = 288.
    float rotation = ((Number) rotationTimer.getValue()).intValue() * 216.0F % 360.0F;
    // The sweep is the distance between trim start and end whichever is larger; it is raised to at
    // least 0.1 degrees below so the arc never vanishes.
    float sweep = Math.abs(((Number) trimEnd.getValue()).floatValue() - ((Number) trimStart.getValue()).floatValue());
    // The -90 moves angle zero to the top of the circle.
    float offsetStart = ((Number) trimOffset.getValue()).floatValue() + (rotation + -90.0F);
    float start = ((Number) trimStart.getValue()).floatValue() + offsetStart;
    int cap = stroke.cap;
    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
    // Cap 0 needs no angular offset; other caps are shifted by the angle they cover.
    ArcDrawing.drawArc(
        scope,
        start + (cap == 0 ? 0.0F : rotationAmount / 20.0F * 57.29578F / 2.0F),
        Math.max(sweep, 0.1F),
        trackColor,
        stroke
    );
    return Unit.INSTANCE;
  }
}
