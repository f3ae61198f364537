/*
 * A pointer input handler tagged with an int id, with shared instances for ids 0, 1 and 2. invoke
 * returns Unit at once without suspending, whatever the id.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
   public static final PointerInputHandler zeroHandler = new PointerInputHandler(0);
   public static final PointerInputHandler oneHandler = new PointerInputHandler(1);
   public static final PointerInputHandler twoHandler = new PointerInputHandler(2);
   public final int id;

   public PointerInputHandler(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(LayoutDensity scope, Continuation continuation) {
      int id = this.id;
      return Unit.INSTANCE;
   }
}
