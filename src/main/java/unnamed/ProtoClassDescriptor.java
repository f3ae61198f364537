/*
 * Extends PropertyContext with a protobuf class, its kind, an optional parent descriptor, an inner
 * flag and a source element, and reports its source as that element's name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoClassDescriptor extends PropertyContext {

    public ProtoBuf.Class protoClass;

    public ProtoBuf.Class.Kind kind;

    public ProtoClassDescriptor parentDescriptor;

    public boolean isInner;

    public ClassIdentifier sourceElement;

    public ProtoClassDescriptor(StringLookup nameResolver, ContainerSource containerSource, Describable describable) {
        super(nameResolver, containerSource, describable);
    }

    @Override
    public final DomainName getSource() {

        ClassIdentifier sourceElement = this.sourceElement;
        // sourceElement must be assigned before getSource runs, or this line throws
        // NullPointerException.
        return sourceElement.asName();
	}
}
