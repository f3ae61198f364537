/*
 * Step that, when asked to resolve content, removes the source MovableContentRef (argument 2) from
 * the ApplierTarget (argument 1) and then reports a Compose runtime error saying the state for
 * movable content could not be resolved.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ResolveFailureNode extends StepBase {
   public static final ResolveFailureNode DEFAULT = new ResolveFailureNode(0, 4, 1);

   public ResolveFailureNode(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void resolveContent(StepContext context, StepInput input, StepKey key, StepValue value, StepCallback callback) {
      MovableContentRef from = (MovableContentRef)context.getArg(2);
      MovableContentRef to = (MovableContentRef)context.getArg(3);
      ApplierTarget target = (ApplierTarget)context.getArg(1);
      ContentHolder holder = (ContentHolder)context.getArg(0);
      target.remove(from);
      ComposerKt.composeRuntimeError("Could not resolve state for movable content");
      Unreachable.fail();
   }
}
