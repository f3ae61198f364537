/*
 * Static helpers for several UI jobs: building a state-based ColorStateList with stronger alpha,
 * assembling a font resolver, finding node coordinates and invalidating node layout. The two color
 * helpers work together: buildSelectableColorStates reads colors from the input list through
 * getColorWithAlpha, which doubles their alpha. createSettings fills in each part of the resolver
 * and issues a store-store fence after each one, so those field writes are ordered before the
 * object is handed on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.Modifier;

public abstract class ColorStateUtils {
   public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
   public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
   public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
   public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

   /**
    * Looks up the color for the given states and falls back to the list's default, or to 0 when
    * the list is null. For example, alpha 0x40 comes back as 0x80, and alpha 0x90 becomes 0xFF
    * because 0x120 is capped at 255.
    */
   public static int getColorWithAlpha(ColorStateList list, int[] states) {
      int colorForState;
      if (list != null) {
         colorForState = list.getColorForState(states, list.getDefaultColor());
      } else {
         colorForState = 0;
      }

      // Doubles the alpha of the resolved color, capped at fully opaque
      return ColorMath.withAlpha(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
   }

   /**
    * Builds three entries: selected shows the list's selected-and-pressed color, focused shows its
    * focused color, and the empty set shows its pressed color. StateSet.NOTHING matches every
    * state, so it must stay last or it would hide the earlier entries.
    */
   public static ColorStateList buildSelectableColorStates(ColorStateList list) {
      int[][] states = new int[3][];
      int[] colors = new int[3];
      states[0] = SELECTED_STATE;
      colors[0] = getColorWithAlpha(list, SELECTED_PRESSED_STATE);
      // states[1] is assigned inline, and the same array is used as the lookup states.
      colors[1] = getColorWithAlpha(list, states[1] = FOCUSED_STATE);
      states[2] = StateSet.NOTHING;
      colors[2] = getColorWithAlpha(list, PRESSED_STATE);
      return new ColorStateList(states, colors);
   }

   /**
    * Builds a FontResolver from new parts: an application-context holder as loader, an interceptor
    * with the context's font weight adjustment, the shared request cache, a list adapter with its
    * own coroutine scope, and a platform adapter with a new typeface cache.
    */
   public static final FontResolver createSettings(Context context) {
      AppContextHolder contextHolder = new AppContextHolder();
      // Keeps the application context, which lives as long as the process, instead of the context
      // that was passed in.
      contextHolder.context = context.getApplicationContext();
      VarHandle.storeStoreFence();
      int adjustment = FontWeightAdjuster.INSTANCE.getAdjustment(context);
      AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor();
      interceptor.fontWeightAdjustment = adjustment;
      VarHandle.storeStoreFence();
      RequestCache requestCache = ResolverDefaults.requestCache;
      AsyncCache asyncCache = ResolverDefaults.asyncCache;
      EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
      FontListAdapter adapter = new FontListAdapter();
      adapter.asyncCache = asyncCache;
      ExceptionHandlerElement exceptionHandler = FontListAdapter.exceptionHandler;
      DispatcherElement dispatcher = AppDefaults.dispatcher;
      // Serves only as a null check, because getClass() throws NullPointerException on a null
      // handler.
      exceptionHandler.getClass();
      CoroutineContextElement combined = PagerSingletons.combine(exceptionHandler, dispatcher).plus(emptyContext);
      emptyContext.getClass();
      // The scope's context combines the exception handler, the dispatcher, the empty context and
      // a new ChildJob made for this adapter.
      adapter.scope = CoroutineScopes.create(combined.plus(new ChildJob(null)));
      VarHandle.storeStoreFence();
      PlatformAdapter platformAdapter = new PlatformAdapter(11);
      platformAdapter.cache = new TypefaceCache();
      VarHandle.storeStoreFence();
      FontResolver resolver = new FontResolver();
      resolver.fontLoader = contextHolder;
      resolver.resolveInterceptor = interceptor;
      resolver.requestCache = requestCache;
      resolver.fontListAdapter = adapter;
      resolver.platformAdapter = platformAdapter;
      ComposeCallbacks callbacks = new ComposeCallbacks(5);
      callbacks.target = resolver;
      VarHandle.storeStoreFence();
      // The callback is attached last and points back at the resolver, so the two objects refer to
      // each other.
      resolver.loadCallback = callbacks;
      VarHandle.storeStoreFence();
      return resolver;
   }

   /**
    * Returns Bounds.ZERO for a node that is not attached. Otherwise it takes the node's
    * coordinator, requested with kind 8. When skipRoot is false, it passes that coordinator and
    * clipBounds to B on the coordinator's root. When skipRoot is true, it returns the
    * coordinator's w1 result.
    */
   public static final Bounds findLookaheadCoordinates(Modifier.Node node, boolean skipRoot, boolean clipBounds) {
      if (!node.node.attached) {
         Bounds.Companion.getClass();
         return Bounds.ZERO;
      }

      if (!skipRoot) {
         androidx.compose.ui.node.l coordinator = DelegatableNodes.requireCoordinator(node, 8);
         return Preconditions3.findRoot(coordinator).B(coordinator, clipBounds);
      }

      return DelegatableNodes.requireCoordinator(node, 8).w1();
   }

   /**
    * Never returns null: a null input becomes a single-color list of color 0.
    */
   public static ColorStateList nonNullColorStateList(ColorStateList list) {
      if (list != null) {
         return list;
      }
      return ColorStateList.valueOf(0);
   }

   public static final void invalidateNodeLayout(LayoutAwareNode node) {
      DelegatableNodes.requireLayoutNode(node).F();
   }
}
