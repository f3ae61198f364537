package unnamed;

/**
 * Companion of HttpErrorEvent; it holds no state.
 */
public final class HttpErrorEventCompanion {
    public static final HttpErrorEventCompanion INSTANCE = new HttpErrorEventCompanion();
}
