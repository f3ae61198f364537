/*
 * Routes view attach and detach events to one of several behaviours picked by kind, with owner
 * holding the object that behaviour works on, so owner must be of the type cast for that kind or a
 * ClassCastException follows. Paired kinds register something on attach and undo it on detach, and
 * flags or null checks keep a repeated event from acting twice. Some kinds run once and then
 * remove this listener from the view. Kind 3 acts only on attach; kinds 1 and 4 to 7 act only on
 * detach; and any kind above 7 takes the detach default branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.melronix.messenger.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   /**
    * Set after construction; its type depends on kind, for example a ComponentCallbacksHolder for
    * kind 0 or a View for kind 3.
    */
   public Object owner;
   /**
    * Fixed selector read by both callbacks; each case shows the owner type it expects.
    */
   public final int kind;

   public AttachStateListener(int kind) {
      this.kind = kind;
   }

   private final void onAttachCleanup(View view) {
   }

   private final void onAttachFinish(View view) {
   }

   private final void onAttachPrepare(View view) {
   }

   private final void onAttachRegister(View view) {
   }

   private final void onAttachRelease(View view) {
   }

   private final void onAttachReset(View view) {
   }

   private final void onAttachRestore(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.kind) {
      case 0:
         ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder)this.owner;
         Context context = view.getContext();
         // The registered flag stops a second attach from registering the same callbacks twice;
         // detach clears it, so attach, detach, attach registers again.
         if (!callbacksHolder.registered) {
            context.getApplicationContext().registerComponentCallbacks(callbacksHolder.callbacks);
            callbacksHolder.registered = true;
         }
         break;
      case 1:
      default:
         break;
      case 2:
         TouchExplorationHolder explorationHolder = (TouchExplorationHolder)this.owner;
         AccessibilityManager manager = explorationHolder.accessibilityManager;
         // Adds the listener only while the holder reports itself attached; a holder with no
         // listener or no manager is left alone.
         if (explorationHolder.listener != null && manager != null && explorationHolder.isAttachedToWindow()) {
            manager.addTouchExplorationStateChangeListener(explorationHolder.listener);
         }
         break;
      case 3:
         View target = (View)this.owner;
         // The listener is removed from the owner view before the work runs, so this kind acts
         // only on the first attach it sees.
         target.removeOnAttachStateChangeListener(this);
         WeakHashMap tags = PoolingTags.tags;
         PoolingHelper.markPooling(target);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.kind) {
      case 0:
         ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder)this.owner;
         Context context = view.getContext();
         // Mirrors attach: unregistering only when the flag is set means a detach with no prior
         // attach does nothing.
         if (callbacksHolder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(callbacksHolder.callbacks);
            callbacksHolder.registered = false;
         }
         break;
      case 1:
         LayoutListenerHolder layoutHolder = (LayoutListenerHolder)this.owner;
         ViewTreeObserver observer = layoutHolder.observer;
         if (observer != null) {
            // A dead observer cannot be used; take the view's current one.
            if (!observer.isAlive()) {
               observer = view.getViewTreeObserver();
               layoutHolder.observer = observer;
            }

            layoutHolder.observer.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
         }

         // Runs once: after the layout listener is removed, this listener drops itself, so later
         // detaches skip this work.
         view.removeOnAttachStateChangeListener(this);
         break;
      case 2:
         TouchExplorationHolder explorationHolder = (TouchExplorationHolder)this.owner;
         AccessibilityManager.TouchExplorationStateChangeListener explorationListener = explorationHolder.listener;
         // If either reference is missing, removal is skipped; the holder keeps its listener, so a
         // later attach can add it again.
         if (explorationListener == null || explorationHolder.accessibilityManager == null) {
            explorationListener = null;
         }

         if (explorationListener != null) {
            AccessibilityManager manager = explorationHolder.accessibilityManager;
            manager.removeTouchExplorationStateChangeListener(explorationListener);
         }
         break;
      case 3:
         break;
      case 4:
         HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)this.owner;
         TouchExplorationListener bottomListener = bottomBehavior.h;
         // Both h and g must be set; after removal h is cleared, so a second detach finds nothing
         // to remove.
         if (bottomListener == null || bottomBehavior.g == null) {
            bottomListener = null;
         }

         if (bottomListener != null) {
            AccessibilityManager bottomManager = bottomBehavior.g;
            bottomManager.removeTouchExplorationStateChangeListener(bottomListener);
            bottomBehavior.h = null;
         }
         break;
      case 5:
         HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)this.owner;
         TouchExplorationListener viewListener = viewBehavior.c;
         // Same pattern as kind 4 with fields c and b: clearing c means removal happens at most
         // once.
         if (viewListener == null || viewBehavior.b == null) {
            viewListener = null;
         }

         if (viewListener != null) {
            AccessibilityManager viewManager = viewBehavior.b;
            viewManager.removeTouchExplorationStateChangeListener(viewListener);
            viewBehavior.c = null;
         }
         break;
      case 6:
         ScrollLayoutHolder scrollHolder = (ScrollLayoutHolder)this.owner;
         ViewTreeObserver scrollObserver = scrollHolder.observer;
         if (scrollObserver != null) {
            // Same observer refresh as kind 1 before the layout listener is removed.
            if (!scrollObserver.isAlive()) {
               ViewTreeObserver currentObserver = view.getViewTreeObserver();
               scrollHolder.observer = currentObserver;
            }

            scrollHolder.observer.removeGlobalOnLayoutListener(scrollHolder.layoutListener);
         }

         view.removeOnAttachStateChangeListener(this);
         break;
      case 7:
         androidx.compose.ui.platform.a composeView = (androidx.compose.ui.platform.a)this.owner;
         Iterator parents = androidx.core.view.a.b(composeView).iterator();

         // The composition is kept while any ancestor is a pooling container.
         while(parents.hasNext()) {
            boolean pooling = false;
            ViewParent parent = (ViewParent)parents.next();
            // Parents that are not Views, and Views whose tag is missing or not a Boolean, count
            // as not pooling.
            if (!(parent instanceof View)) {
               parent = null;
            }

            View parentView = (View)parent;
            if (parentView != null) {
               Object tag = parentView.getTag(R.id.is_pooling_container_tag);
               Boolean poolingTag = null;
               if (tag instanceof Boolean) {
                  poolingTag = (Boolean)tag;
               }

               if (poolingTag != null) {
                  pooling = poolingTag;
               }
            }

            // Returning here skips composeView.f(); it runs only when no ancestor carries a true
            // tag, including when there are no ancestors at all.
            if (pooling) {
               return;
            }
         }

         composeView.f();
         break;
      default:
         // Any other kind removes this listener and then calls bind(null) on the DetachHandler
         // owner.
         view.removeOnAttachStateChangeListener(this);
         DetachHandler handler = (DetachHandler)this.owner;
         handler.bind(null);
      }

   }
}
