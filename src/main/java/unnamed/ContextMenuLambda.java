/*
 * Holds three parameterless function bodies in one class, picked by kind; each reads the owner and
 * scope fields, which must be set before invoke. Kinds 0 and 1 pass a name, one of owner's fields
 * and a callback built from scope to owner.b, and cast the answer to ContextMenuData or Bounds.
 * Kind 1's callback is a kind 2 instance of this class, which computes the bounds itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class ContextMenuLambda implements Function0 {
   public androidx.compose.foundation.text.contextmenu.internal.a owner;
   public MenuScope scope;
   public final int kind;

   public ContextMenuLambda(int kind) {
      this.kind = kind;
   }

   // kind selects which of the merged lambda bodies runs.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            androidx.compose.foundation.text.contextmenu.internal.a owner = this.owner;
            MenuScope scope = this.scope;
            StateSlot slot = owner.f;
            ActionCallback callback = new ActionCallback(5);
            callback.scope = scope;
            // The fence orders the scope store before the callback is handed to owner.b.
            VarHandle.storeStoreFence();
            return (ContextMenuData)owner.b("dataBuilder", slot, callback);
         }
         case 1: {
            androidx.compose.foundation.text.contextmenu.internal.a owner = this.owner;
            MenuScope scope = this.scope;
            StateSlot slot = owner.g;
            ContextMenuLambda positioner = new ContextMenuLambda(2);
            positioner.owner = owner;
            positioner.scope = scope;
            VarHandle.storeStoreFence();
            return (Bounds)owner.b("positioner", slot, positioner);
         }
         default: {
            androidx.compose.foundation.text.contextmenu.internal.a owner = this.owner;
            MenuScope scope = this.scope;
            Object value = owner.c.invoke();
            // Detached coordinates are treated as absent and give Bounds.ZERO instead of a
            // measured box.
            Coordinates coordinates = (Coordinates)(!((Coordinates)value).isAttached() ? null : value);
            Bounds bounds;
            if (coordinates == null) {
               Bounds.Companion.getClass();
               bounds = Bounds.ZERO;
            } else {
               bounds = scope.boundsOf(coordinates).translate(CoordinatesUtils.positionOf(coordinates));
            }
            return bounds;
         }
      }
   }
}
