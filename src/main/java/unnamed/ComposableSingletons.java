/*
 * Holds one shared composable lambda, created once at class initialization from
 * ComposableLambdas.CONTENT with a fixed key and tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda content;

    static {
        ComposableLambdas lambdas = ComposableLambdas.CONTENT;
        content = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, lambdas);
    }
}
