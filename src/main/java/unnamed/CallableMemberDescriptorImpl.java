/*
 * Final subclass of CallableMemberDescriptorBase that adds no state or behavior; its one
 * constructor passes all eleven arguments to the base constructor unchanged and in the same order.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CallableMemberDescriptorImpl extends CallableMemberDescriptorBase {
    public CallableMemberDescriptorImpl(Modifiable modifiable, Annotations annotations, Modality modality,
                                        Visibility2 visibility, boolean flag, Name name, Describable describable,
                                        NameResolver nameResolver, CallableMemberDescriptor.Kind kind, boolean isExpect,
                                        Pair pair) {
        super(modifiable, annotations, modality, visibility, flag, name, describable, nameResolver, kind, isExpect, pair);
    }
}
