/*
 * Provides two static helpers and one composable lambda. randomElement advances a set's iterator a
 * random number of steps and returns the element it lands on. buildDeepLinkRequest gives a fresh
 * builder to a caller's block, then copies the route or destination id the block chose into a
 * state object, and builds NavOptions from that state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavigationUtils {
   /**
    * Built once during class initialization and shared by every reader of this field.
    */
   public static final ComposableLambda composableLambda;

   static {
      ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(6);
      composableLambda = ComposableLambdaKt.composableLambdaInstance(184176471, false, dispatcher);
   }

   public static Object randomElement(Set set, Random random) {
      // skip falls in 0..size-1, so each position is equally likely; for example, size 3 and skip
      // 2 advances twice and returns the third element. An empty set makes nextInt(0) throw
      // IllegalArgumentException before any iteration.
      int skip = random.nextInt(set.size());
      Iterator iterator = set.iterator();

      for(int i = 0; i < skip && iterator.hasNext(); ++i) {
         iterator.next();
      }

      Object element = iterator.next();
      return element;
   }

   /**
    * A route set by the block wins: it forces destinationId back to -1, and otherwise route is
    * cleared. The animation values come from state, which starts at -1.
    */
   public static final NavOptions buildDeepLinkRequest(BuilderCallback block) {
      NavOptionsBuilder builder = new NavOptionsBuilder();
      NavOptionsState state = new NavOptionsState(0);
      state.destinationId = -1;
      state.enterAnim = -1;
      state.exitAnim = -1;
      builder.state = state;
      builder.destinationId = -1;
      // Orders the initial field writes before the builder is handed to the block.
      VarHandle.storeStoreFence();
      block.invoke(builder);
      boolean singleTop = builder.singleTop;
      boolean restoreState = builder.restoreState;
      String builderRoute = builder.route;
      NavOptions options;
      if (builderRoute != null) {
         boolean saveState = builder.saveState;
         state.route = builderRoute;
         state.destinationId = -1;
         state.saveState = saveState;
      } else {
         int destinationId = builder.destinationId;
         boolean saveState = builder.saveState;
         state.destinationId = destinationId;
         state.route = null;
         state.saveState = saveState;
      }

      String route = (String)state.route;
      if (route != null) {
         boolean saveState = state.saveState;
         int enterAnim = state.enterAnim;
         int exitAnim = state.exitAnim;
         // A route is identified by the hash of its deep-link URI.
         options = new NavOptions(singleTop, restoreState, "android-app://androidx.navigation/".concat(route).hashCode(), false, saveState, enterAnim, exitAnim, -1, -1);
         options.route = route;
      } else {
         int destinationId = state.destinationId;
         boolean saveState = state.saveState;
         int enterAnim = state.enterAnim;
         int exitAnim = state.exitAnim;
         // Without a route, the destination id the block left on the builder is used directly; it
         // stays -1 if the block never set it.
         options = new NavOptions(singleTop, restoreState, destinationId, false, saveState, enterAnim, exitAnim, -1, -1);
      }

      return options;
   }
}
