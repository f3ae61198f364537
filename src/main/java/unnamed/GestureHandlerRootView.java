/*
 * Root view that offers touch and generic motion events to a gesture-handler helper before normal
 * dispatch. On attach it walks up its parents. If another such root view sits below the nearest
 * React root, it stays disabled. Otherwise it builds a helper with an orchestrator, registers a
 * root handler under the negated view id, and hands the helper to the gesture module.
 * cancelGestures and requestDisallowInterceptTouchEvent both work through that helper.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;

public final class GestureHandlerRootView extends InsetsBaseView {
   public static final GestureHandlerRootViewCompanion Companion = new GestureHandlerRootViewCompanion();
   /**
    * Set only in onAttachedToWindow; while false, every dispatch goes straight to the superclass.
    */
   public boolean handlerEnabled;
   /**
    * Built on the first enabled attach and kept afterwards, since it is only created while still
    * null.
    */
   public RootViewHelper rootHelper;

   public GestureHandlerRootView(Context context) {
      super(context);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Relies on rootHelper having been set during attach; an event the helper consumes skips
      // normal dispatch.
      if (this.handlerEnabled) {
         RootViewHelper helper = this.rootHelper;
         if (helper.handleMotionEvent(ev)) {
            return true;
         }
      }

      return super.dispatchTouchEvent(ev);
   }

   @Override
   public final boolean dispatchGenericMotionEvent(MotionEvent ev) {
      if (this.handlerEnabled) {
         RootViewHelper helper = this.rootHelper;
         if (helper.handleMotionEvent(ev)) {
            return true;
         }
      }

      return super.dispatchGenericMotionEvent(ev);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      UiThreadUtil.assertOnUiThread();
      ViewParent it = this.getParent();
      boolean hasEnabledParent = false;

      // look for an enclosing gesture handler root below the nearest react root
      while(it != null) {
         if (it instanceof GestureHandlerRootView) {
            hasEnabledParent = true;
            break;
         }

         // A React root ends the search, so gesture roots further up, outside this React root, do
         // not disable this view.
         if (it instanceof ReactRootContainer) {
            hasEnabledParent = false;
            break;
         }

         it = it.getParent();
      }

      // Example: for the chain this, then a plain group, then another GestureHandlerRootView, then
      // a ReactRootContainer, the inner search hits the outer root first. This view therefore
      // stays disabled and logs.
      this.handlerEnabled = !hasEnabledParent;
      if (hasEnabledParent) {
         Log.i("ReactNative", "[GESTURE HANDLER] Gesture handler is already enabled for a parent view");
      }

      if (this.handlerEnabled && this.rootHelper == null) {
         Context context = this.getContext();
         // The view's context must be a ReactContext; otherwise this cast throws
         // ClassCastException.
         ReactContext reactContext = (ReactContext)context;
         RootViewHelper newHelper = new RootViewHelper();
         newHelper.context = reactContext;
         UiThreadUtil.assertOnUiThread();
         int rootTag = this.getId();
         // An id below 1 is reported through the "view tag" failure, and this branch creates no
         // helper.
         if (rootTag < 1) {
            ViewChecks.failWith(this, "Expect view tag to be set for ");
         } else {
            NativeModule nativeModule = ((ModuleHostContext)reactContext).modules.getNativeModule(RNGestureHandlerModule.class);
            RNGestureHandlerModule gestureHandlerModule = (RNGestureHandlerModule)nativeModule;
            GestureRegistry registry = gestureHandlerModule.getRegistry();
            UiThreadUtil.assertOnUiThread();
            ViewParent rootParent;
            // The loop header does all the work, stopping at the nearest ReactRootContainer or at
            // null if none is found.
            for (rootParent = this; rootParent != null && !(rootParent instanceof ReactRootContainer); rootParent = rootParent.getParent()) {
            }

            if (rootParent != null) {
               newHelper.rootView = (ViewGroup)rootParent;
               Log.i("ReactNative", "[GESTURE HANDLER] Initialize gesture handler for root view " + newHelper.rootView);
               Object orchestratorCompanion = ChildLookup.Companion;
               ChildLookup orchestrator = new ChildLookup();
               orchestrator.rootView = this;
               orchestrator.registry = registry;
               orchestrator.gestureHandlers = new ArrayList<>();
               orchestrator.awaitingHandlers = new ArrayList<>();
               orchestrator.preparedHandlers = new ArrayList<>();
               orchestrator.awaitingHandlerTags = new HashSet<>();
               VarHandle.storeStoreFence();
               orchestrator.alphaThreshold = 0.1F;
               newHelper.orchestrator = orchestrator;
               RootViewInfo rootHandler = new RootViewInfo(newHelper);
               // The root handler's tag is the negated view id; for example, view id 42 gives
               // handler tag -42.
               rootHandler.tag = -rootTag;
               newHelper.rootHandler = rootHandler;
               // The handler is put into the registry map under the registry's lock before
               // attachHandlerToView links that tag to this view's id.
               synchronized (registry) {
                  registry.handlers.put(rootHandler.tag, rootHandler);
               }
               registry.attachHandlerToView(rootHandler.tag, rootTag, 3);
               gestureHandlerModule.registerRootHelper(newHelper);
               // The fence orders the helper's setup writes before the helper is published in
               // rootHelper.
               VarHandle.storeStoreFence();
               this.rootHelper = newHelper;
            } else {
               MessageErrors.fail("View ", this, " has not been mounted under ReactRootView");
            }
         }
      }
   }

   /**
    * Does nothing when there is no helper, no orchestrator or no handler list for the event. Only
    * ScrollFooter handlers are affected: each is recorded with the event, then driven through
    * start, activate and end.
    */
   public final void cancelGestures(GestureEvent event) {
      RootViewHelper helper = this.rootHelper;
      if (helper != null) {
         ChildLookup orchestrator = helper.orchestrator;
         if (orchestrator != null) {
            Iterable handlers = orchestrator.registry.handlersFor(event);
            if (handlers != null) {
               for (TouchHandler handler : (Iterable<TouchHandler>)handlers) {
                  if (!(handler instanceof ScrollFooter)) {
                     continue;
                  }
                  orchestrator.recordHandler(handler, event);
                  TouchHandler footer = (ScrollFooter)handler;
                  // the handler is treated as in bounds while it is driven through its states
                  footer.forcedInBounds = true;
                  footer.start();
                  footer.activate(false);
                  footer.end();
                  footer.forcedInBounds = false;
               }
            }
         }
      }
   }

   @Override
   public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
      // When enabled and the helper is not passing touch, a root handler in state 2 is activated
      // and then ended. The superclass call runs in every case.
      if (this.handlerEnabled) {
         RootViewHelper helper = this.rootHelper;
         if (helper.orchestrator != null && !helper.passingTouch) {
            TouchHandler rootHandler = helper.rootHandler;
            if (rootHandler != null && rootHandler.state == 2) {
               rootHandler.activate(false);
               rootHandler.end();
            }
         }
      }

      super.requestDisallowInterceptTouchEvent(disallowIntercept);
   }
}
