/*
 * Factories for RoundedCornerShape values; each passes its corners in the order topStart, topEnd,
 * bottomEnd, bottomStart.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class PaddingDefaults {
    /**
     * ofDp uses the integer CornerSize, which Compose treats as a percent of the shorter side, so
     * 50 gives fully rounded ends.
     */
    public static final RoundedCornerShape DEFAULT_PADDING = ofDp(50);

    public static final RoundedCornerShape ofDp(int i) {
        CornerSize loadConfig = CornerSizeKt.CornerSize(i);
        return new RoundedCornerShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }

    /**
     * Bits of mask select which edges become zero. Bits 1 and 2 zero the given topStart and topEnd, and bits 4
     * and 8 zero the otherwise-default 8.0 values.
     */
    public static final RoundedCornerShape ofDpDefaults(int mask, float topStart, float topEnd) {
        float loadConfig = (mask & 1) != 0 ? 0.0f : topStart;
        float loadConfig2 = (mask & 2) != 0 ? 0.0f : topEnd;
        float loadConfig3 = (mask & 4) != 0 ? 0.0f : 8.0f;
        float loadConfig4 = (mask & 8) == 0 ? 8.0f : 0.0f;
        // With this corner order, bit 4 zeroes bottomEnd and bit 8 zeroes bottomStart. For
        // example, mask 5 with topStart 4 and topEnd 6 gives corners of 0, 6, 0 and 8 dp.
        return new RoundedCornerShape(CornerSizes.dp(loadConfig), CornerSizes.dp(loadConfig2), CornerSizes.dp(loadConfig3), CornerSizes.dp(loadConfig4));
    }

    public static final RoundedCornerShape ofDpEdges(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedCornerShape(CornerSizes.dp(topStart), CornerSizes.dp(topEnd), CornerSizes.dp(bottomEnd), CornerSizes.dp(bottomStart));
    }

    public static final RoundedCornerShape ofDpUniform(float dp) {
        CornerSize loadConfig = CornerSizes.dp(dp);
        return new RoundedCornerShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }
}
