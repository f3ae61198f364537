/*
 * Depending on isDelegated, loads the delegate-field or backing-field annotations of the stored
 * property. The owner's containing declaration is first turned into a proto container, which is
 * passed to the annotation loader. All three fields must be set before invoke runs.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Loads the delegate or backing field annotations of a property when invoked.
 */
public final class MemberListProvider implements Function0 {
    public MemberResolver owner;

    public boolean isDelegated;

    public ProtoBuf.Property property;

    @Override
    public final Object invoke() {
        MemberResolver owner = this.owner;
        boolean isDelegated = this.isDelegated;
        ProtoBuf.Property property = this.property;
        ResolutionContext context = owner.context;

        // A null container means the annotations cannot be looked up, which leads to the
        // empty-list result.
        ContainerInfo container = owner.asProtoContainer((Declaration) context.containingDeclaration);

        List result = null;

        if (container != null) {
            ResolverComponents components = (ResolverComponents) context.components;
            if (isDelegated) {
                result = CollectionUtils.toList(
                        (Iterable) components.annotationLoader.loadDelegateFieldAnnotations(container, property));
            } else {
                result = CollectionUtils.toList(
                        (Iterable) components.annotationLoader.loadBackingFieldAnnotations(container, property));
            }
        }

        // invoke never returns null: a missing container yields the shared empty list.
        return result == null ? EmptyList.INSTANCE : result;
    }
}
