package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class PaddingDefaults {
    /**
     * The default is 50 on all four edges.
     */
    public static final RoundedCornerShape DEFAULT_PADDING = ofDp(50);

    public static final RoundedCornerShape ofDp(int i) {
        CornerSize loadConfig = CornerSizeKt.CornerSize(i);
        return new RoundedCornerShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }

    /**
     * Bits of i select which edges become zero. Bits 1 and 2 zero the given f and f2, and bits 4
     * and 8 zero the otherwise-default 8.0 values.
     */
    public static final RoundedCornerShape ofDpDefaults(int i, float f, float f2) {
        float loadConfig = (i & 1) != 0 ? 0.0f : f;
        float loadConfig2 = (i & 2) != 0 ? 0.0f : f2;
        float loadConfig3 = (i & 4) != 0 ? 0.0f : 8.0f;
        float loadConfig4 = (i & 8) == 0 ? 8.0f : 0.0f;
        return new RoundedCornerShape(CornerSizes.dp(loadConfig), CornerSizes.dp(loadConfig2), CornerSizes.dp(loadConfig3), CornerSizes.dp(loadConfig4));
    }

    public static final RoundedCornerShape ofDpEdges(float f, float f2, float f3, float f4) {
        return new RoundedCornerShape(CornerSizes.dp(f), CornerSizes.dp(f2), CornerSizes.dp(f3), CornerSizes.dp(f4));
    }

    public static final RoundedCornerShape ofDpUniform(float f) {
        CornerSize loadConfig = CornerSizes.dp(f);
        return new RoundedCornerShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }
}
