package unnamed;

/**
 * Companion of GraphicsLayerPool; it holds no state.
 */
public final class GraphicsLayerPoolCompanion {
    public static final GraphicsLayerPoolCompanion INSTANCE = new GraphicsLayerPoolCompanion();
}
