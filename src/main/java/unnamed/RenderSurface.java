package unnamed;

/**
 * Surface a PlaybackHandle can be bound to.
 */
public interface RenderSurface {
}
