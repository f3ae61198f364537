/*
 * Gives callers one entry point for building a remembered composable lambda from a group key and a
 * body. Every public method ends in the same ComposableLambdaKt.rememberComposableLambda call, so
 * each name returns the same kind of lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The compiler's composable-lambda wrapper (ComposableLambdaKt.rememberComposableLambda, tracked)
 * under the names the callers use: key is the call site's group key, block the lambda body.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * This method and the three aliases below only forward their arguments, so any change in
     * behaviour belongs in rememberComposableLambda alone.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
