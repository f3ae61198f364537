package unnamed;

/**
 * A callable member (property) as the reflection helpers see it (ReflectionMatrixKt, ImageGestureUtils).
 */
public interface PropertyBase2 {
}
