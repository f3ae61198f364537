/*
 * Pairs a binding target with a MethodCall built from the target's runtime class, a method name
 * and its arguments.
 */
package unnamed;

public final class ReactBinding {
   public final BindingTarget target;
   public final MethodCall call;

   public ReactBinding(BindingTarget target, String name, Object[] args) {
      this.target = target;
      this.call = new MethodCall(target.getClass(), name, args);
   }
}
