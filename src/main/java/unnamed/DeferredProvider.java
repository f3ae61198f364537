/*
 * Supplies a property accessor on demand through Function0.invoke. The kind field picks the
 * source, and owner must be assigned before invoke runs because both branches read it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredProvider implements Function0 {
    public PropertyGetter owner;
    public final int kind;

    public DeferredProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object field;
        switch (i) {
            case 0:
                GetterDescriptor accessors = this.owner.getFunctionBody().getDescriptor().accessors();
                // When the descriptor has no accessors of its own, this branch falls back to a
                // default getter built with ListWrapperFactory.emptyInstance.
                if (accessors == null) {
                    PropertyDescriptor descriptor = this.owner.getFunctionBody().getDescriptor();
                    Annotations.Companion.getClass();
                    accessors = DescriptorDefaults.createDefaultGetter(descriptor, ListWrapperFactory.emptyInstance);
                }
                field = accessors;
                break;
            default:
                field = ComposeHelpers3.createPropertyAccessor(this.owner, false);
                break;
        }
        return field;
    }
}
