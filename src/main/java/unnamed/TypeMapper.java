/*
 * Maps an input through the type held in the type field, which must be set before invoke. Kind 0
 * resolves that type's root type through the owner of a ScopeHolder. Any other kind looks a Name
 * up among the classifiers of the built-ins package in the type's module and returns it as a
 * ClassDescriptorBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function1;

public final class TypeMapper implements Function1 {
    public ScopeOwner type;
    public final int kind;

    public TypeMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object2) {
        switch (kind) {
            case 0:
                object2.getClass();
                ScopeOwner owner = ((ScopeHolder) object2).getOwner();
                Variance variance = Variance.INVARIANT;
                return owner.resolve(this.type.rootType());
            default:
                Name name = (Name) object2;
                Module module = this.type.getModule();
                DomainName f = BuiltInNames.builtInsPackage;
                DelegatingMemberScope delegatingMemberScope = module.getPackage(f).memberScope;
                // A null scope is reported with code 11, then throw null raises
                // NullPointerException.
                if (delegatingMemberScope == null) {
                    ScopeOwner.reportNull(11);
                    throw null;
                }

                InternalResource internalResource = delegatingMemberScope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
                // A missing classifier passes the qualified name to ThrowHelper.throwAssertion;
                // null is returned only if that call returns.
                if (internalResource == null) {
                    DomainName qualifiedName = f.child(name);
                    ThrowHelper.throwAssertion("Built-in class ", qualifiedName, " is not found");
                    return null;
                }
                // A classifier that is not a ClassDescriptorBase fails with an AssertionError
                // naming both the name and what was found.
                if (!(internalResource instanceof ClassDescriptorBase)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + internalResource);
                }
                return (ClassDescriptorBase) internalResource;

        }
    }
}
