package unnamed;

/**
 * Alignments use a bias where -1 is the start or top edge, 0 the centre and 1 the end or bottom
 * edge; the first value is horizontal and the second vertical.
 */
public final class Alignments {
    public static final Alignments INSTANCE = new Alignments();
    public static final ProviderState TOP_START = new ProviderState(-1.0f, -1.0f);
    public static final ProviderState TOP_CENTER = new ProviderState(0.0f, -1.0f);
    public static final ProviderState TOP_END = new ProviderState(1.0f, -1.0f);
    public static final ProviderState CENTER_START = new ProviderState(-1.0f, 0.0f);
    public static final ProviderState CENTER = new ProviderState(0.0f, 0.0f);
    public static final ProviderState CENTER_END = new ProviderState(1.0f, 0.0f);
    public static final ProviderState BOTTOM_START = new ProviderState(-1.0f, 1.0f);
    public static final ProviderState BOTTOM_CENTER = new ProviderState(0.0f, 1.0f);
    public static final ProviderState BOTTOM_END = new ProviderState(1.0f, 1.0f);
    public static final HorizontalBias HORIZONTAL_BIAS_START = new HorizontalBias(-1.0f);
    public static final HorizontalBias HORIZONTAL_BIAS_CENTER = new HorizontalBias(0.0f);
    public static final HorizontalBias HORIZONTAL_BIAS_END = new HorizontalBias(1.0f);
    public static final VerticalBias VERTICAL_BIAS_TOP = new VerticalBias(-1.0f);
    public static final VerticalBias VERTICAL_BIAS_CENTER = new VerticalBias(0.0f);
    public static final VerticalBias VERTICAL_BIAS_BOTTOM = new VerticalBias(1.0f);
}
