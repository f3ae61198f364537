/*
 * Value object for rounding options whose equals and hashCode cover all eight fields, so two
 * settings are equal exactly when every option matches.
 */
package unnamed;

import com.facebook.drawee.generic.RoundingParams;

import java.util.Arrays;

public final class RoundingSettings {
  public RoundingParams.RoundingMethod roundingMethod = RoundingParams.RoundingMethod.BITMAP_ONLY;
  public boolean roundAsCircle = false;
  public float[] cornersRadii = null;
  public int overlayColor = 0;
  public float borderWidth = 0;
  public int borderColor = 0;
  public float padding = 0;
  public boolean antiAlias = false;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    RoundingSettings that = (RoundingSettings) obj;
    // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
    // cornersRadii is compared by content, and two nulls count as equal.
    return this.roundAsCircle == that.roundAsCircle &&
            this.overlayColor == that.overlayColor &&
            Float.compare(that.borderWidth, this.borderWidth) == 0 &&
            this.borderColor == that.borderColor &&
            Float.compare(that.padding, this.padding) == 0 &&
            this.roundingMethod == that.roundingMethod &&
            this.antiAlias == that.antiAlias &&
            Arrays.equals(this.cornersRadii, that.cornersRadii);
  }

  @Override
  public final int hashCode() {
    // roundingMethod must be non-null here, because its hashCode is called directly.
    int result = this.roundingMethod.hashCode();
    result = 31 * result + (this.roundAsCircle ? 1 : 0);
    result = 31 * result + (this.cornersRadii != null ? Arrays.hashCode(this.cornersRadii) : 0);
    result = 31 * result + this.overlayColor;
    // Both +0.0f and -0.0f compare equal to +0.0f, so either zero contributes 0 instead of its bit
    // pattern.
    result = 31 * result + (this.borderWidth != +0.0f ? Float.floatToIntBits(this.borderWidth) : 0);
    result = 31 * result + this.borderColor;
    result = 31 * result + (this.padding != +0.0f ? Float.floatToIntBits(this.padding) : 0);
    // The last step multiplies by 961, which is 31 squared, instead of by 31.
    result = 961 * result + (this.antiAlias ? 1 : 0);
    return result;
  }
}
