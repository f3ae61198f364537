/*
 * Holds two Compose lambda instances, each created once at class load under its own fixed key,
 * untracked, and wrapping a shared content singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
   public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(657782987, false, LambdaSingletons.composableContent);
   public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1270442071, false, ComposableLambdaSingletons.composableContent);
}
