/*
 * Creates four Compose lambdas once, at class load, and keeps them in static fields so every use
 * shares the same instances instead of allocating new ones for each composition.
 */
package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class ComposeSingletons {
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda2;
   public static final ComposableLambda lambda3;
   public static final ComposableLambda lambda4;

   static {
      ComposeLambda3 first = new ComposeLambda3(25);
      // Each int key identifies its lambda's group in composition and must stay stable; false
      // turns tracking off for these fixed instances.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(-439005107, false, first);
      ComposeLambdaDispatcher second = new ComposeLambdaDispatcher(16);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(-878773417, false, second);
      ComposeLambdaDispatcher third = new ComposeLambdaDispatcher(17);
      lambda3 = ComposableLambdaKt.composableLambdaInstance(-1339805401, false, third);
      ComposeLambdaDispatcher fourth = new ComposeLambdaDispatcher(18);
      lambda4 = ComposableLambdaKt.composableLambdaInstance(-1949514978, false, fourth);
   }

}
