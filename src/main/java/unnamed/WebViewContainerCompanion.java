package unnamed;

/**
 * Companion of WebViewContainer; it holds no state.
 */
public final class WebViewContainerCompanion {
    public static final WebViewContainerCompanion INSTANCE = new WebViewContainerCompanion();
}
