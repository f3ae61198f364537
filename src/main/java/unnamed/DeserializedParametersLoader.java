/*
 * Deferred loader, run when invoked as a Kotlin Function0, that gets one value parameter's
 * annotations from the annotation loader in context.parent.components and returns them as a list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.jvm.functions.Function0;

public final class DeserializedParametersLoader implements Function0 {
    public MemberLoader context;
    public PropertyContext name;
    public MessageSchema2 typeTable;
    public AnnotatedCallableKind kind;
    public int index;
    public ProtoBuf.ValueParameter proto;

    @Override
    public final Object invoke() {
        // All six fields must be set before invoke; if components is not a ComponentRegistry, the
        // cast throws ClassCastException.
        return CollectionUtils.toList((Iterable) ((ComponentRegistry) this.context.parent.components).annotationLoader.loadParameterAnnotations(this.name, this.typeTable, this.kind, this.index, this.proto));
    }
}
