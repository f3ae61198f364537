package unnamed;

public abstract class PaddingDefaults {
    /**
     * The default is 50 on all four edges.
     */
    public static final EdgeShape DEFAULT_PADDING = ofDp(50);

    public static final EdgeShape ofDp(int i) {
        IntEdgeSize loadConfig = EdgeSizes.fromInt(i);
        return new EdgeShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }

    /**
     * Bits of i select which edges become zero. Bits 1 and 2 zero the given f and f2, and bits 4
     * and 8 zero the otherwise-default 8.0 values.
     */
    public static final EdgeShape ofDpDefaults(int i, float f, float f2) {
        float loadConfig = (i & 1) != 0 ? 0.0f : f;
        float loadConfig2 = (i & 2) != 0 ? 0.0f : f2;
        float loadConfig3 = (i & 4) != 0 ? 0.0f : 8.0f;
        float loadConfig4 = (i & 8) == 0 ? 8.0f : 0.0f;
        return new EdgeShape(EdgeSizes.fromFloat(loadConfig), EdgeSizes.fromFloat(loadConfig2), EdgeSizes.fromFloat(loadConfig3), EdgeSizes.fromFloat(loadConfig4));
    }

    public static final EdgeShape ofDpEdges(float f, float f2, float f3, float f4) {
        return new EdgeShape(EdgeSizes.fromFloat(f), EdgeSizes.fromFloat(f2), EdgeSizes.fromFloat(f3), EdgeSizes.fromFloat(f4));
    }

    public static final EdgeShape ofDpUniform(float f) {
        FloatEdgeSize loadConfig = EdgeSizes.fromFloat(f);
        return new EdgeShape(loadConfig, loadConfig, loadConfig, loadConfig);
    }
}
