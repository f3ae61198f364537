package unnamed;

public abstract class ComposableLambdaHolder {
   /**
    * Both lambdas are built once with fixed keys and false, so every use shares the same instance.
    */
   public static final androidx.compose.runtime.internal.a primaryLambda = new androidx.compose.runtime.internal.a(657782987, LambdaSingletons.composableContent, false);
   public static final androidx.compose.runtime.internal.a secondaryLambda = new androidx.compose.runtime.internal.a(-1270442071, ComposableLambdaSingletons.composableContent, false);
}
