package unnamed;

/**
 * Companion of FontResolveInterceptor; it holds no state.
 */
public final class FontResolveInterceptorCompanion {
    public static final FontResolveInterceptorCompanion INSTANCE = new FontResolveInterceptorCompanion();
}
