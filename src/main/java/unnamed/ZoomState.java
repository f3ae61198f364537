/*
 * Mutable zoom state for the CameraX ZoomState interface, with fixed minimum and maximum ratios.
 * setZoomRatio updates the current ratio and its linear value in [0, 1] together; until it is
 * first called, both read as 0.
 */
package unnamed;

public final class ZoomState implements androidx.camera.core.ZoomState {
  public final float maxZoom;

  public final float minZoom;

  public float zoom;

  public float normalizedZoom;

  public ZoomState(float maxZoom, float minZoom) {
    this.maxZoom = maxZoom;
    this.minZoom = minZoom;
  }

  @Override
  public final float getMaxZoomRatio() {
    return maxZoom;
  }

  @Override
  public final float getLinearZoom() {
    return normalizedZoom;
  }

  @Override
  public final float getMinZoomRatio() {
    return minZoom;
  }

  @Override
  public final float getZoomRatio() {
    return zoom;
  }

  public final void setZoomRatio(float zoomRatio) {
    float max = maxZoom;
    float min = minZoom;
    // An out-of-range ratio goes to the helper before any field is written, so zoom and
    // normalizedZoom keep their previous values.
    if (zoomRatio > max || zoomRatio < min) {
      IllegalArgumentHelper.throwIllegalArgument(
          "Requested zoomRatio " + zoomRatio + " is not within valid range [" + min + " , " + max + "]");
      return;
    }
    zoom = zoomRatio;
    // Maps the ratio onto [0, 1], linear in the inverse of the ratio.
    float exp;
    // Equal bounds map to 0, which avoids a zero divisor. The endpoints are pinned to exactly 1
    // and 0 so that float rounding cannot shift them.
    if (max == min) {
      exp = 0.0f;
    } else if (zoomRatio == max) {
      exp = 1.0f;
    } else if (zoomRatio == min) {
      exp = 0.0f;
    } else {
      float inverseMin = 1.0f / min;
      float zoomRatioInverse = 1.0f / zoomRatio;
      // With min 1, max 4 and ratio 2: (0.5 - 1) / (0.25 - 1) = 0.667.
      exp = (zoomRatioInverse - inverseMin) / ((1.0f / max) - inverseMin);
    }
    normalizedZoom = exp;
  }
}
