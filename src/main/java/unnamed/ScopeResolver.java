/*
 * ConstantValue whose resolve step asks the module's type source for typeWithNullability(true).
 */
package unnamed;

public final class ScopeResolver extends ConstantValue {
  @Override
  public final TypeDescriptor resolve(ModuleContext module) {
    module.getClass();
    TypeDelegate res = module.getTypeSource().getTypes().typeWithNullability(true);
    // A null result is reported through ScopeOwner.reportNull and then thrown, so resolve never
    // returns null.
    if (res == null) {
      ScopeOwner.reportNull(50);
      throw null;
    }
    return res;
  }

  public ScopeResolver(Object value) {
    super(value);
  }
}
