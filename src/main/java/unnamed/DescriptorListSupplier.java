/*
 * Supplies a list of generated members for the descriptor in state, with kind choosing which list;
 * state must be set before invoke is called.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DescriptorListSupplier implements Function0 {
    public DescriptorScope state;
    public final int kind;

    public DescriptorListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final DescriptorScope state = this.state;
        switch (this.kind) {
            // Kind 0 always returns two members, primary then secondary.
            case 0: {
                final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor = state.descriptor;
                final GeneratedMember[] members = new GeneratedMember[]{
                        DescriptorFactory.createPrimaryMember(descriptor),
                        DescriptorFactory.createSecondaryMember(descriptor)
                };
                return CollectionUtilsKt.listOfArray(members);
            }
            default:
                // Every other kind returns at most the extra member: listOfNotNull drops a null
                // result, and a disabled state yields the empty list.
                return state.enabled
                        ? CollectionUtilsKt.listOfNotNull(DescriptorFactory.createExtraMember(state.descriptor))
                        : EmptyList.a;
        }
    }
}
