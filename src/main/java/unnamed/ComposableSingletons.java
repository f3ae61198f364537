package unnamed;

/**
 * Holds a composable lambda built once at class load and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a content;

    static {
        ComposableLambdas lambdas = ComposableLambdas.CONTENT;
        // The integer is a fixed key that must stay the same for the lambda to keep its identity.
        content = new androidx.compose.runtime.internal.a(-1092249270, lambdas, false);
    }
}
