package unnamed;

/**
 * Hands a restart lambda's captured field back to the composable it recomposes: the field is
 * typed Object, and the parameter it goes to decides the type it is cast to.
 */
public final class RestartArgs {
    private RestartArgs() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T arg(Object value) {
        return (T) value;
    }
}
