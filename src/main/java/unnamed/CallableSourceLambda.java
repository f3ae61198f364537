/*
 * Loads annotations for a deserialized callable when invoked, and the index chooses which set to
 * fetch. Index 0 asks the annotation loader for the callable's own annotations and copies them
 * into a list. Any other index asks for the annotations of its extension receiver parameter. Both
 * paths first turn the owner scope's containing declaration into a proto container; when that
 * gives null, nothing is loaded and an empty list is returned. The owner, context and callableKind
 * fields must be set before invoke runs, because each branch reads them without checks.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.jvm.functions.Function0;

public final class CallableSourceLambda implements Function0 {

    /**
     * Picks the branch in invoke: 0 loads the callable's own annotations, and any other value
     * loads the extension receiver annotations.
     */
    public final int index;

    public CallableDeserializer owner;
    public ProtoMessage context;
    public AnnotatedCallableKind callableKind;

    public CallableSourceLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        List list = null;
        int i = index;
        switch (i) {
            case 0:
                CallableDeserializer owner = this.owner;
                ProtoMessage context = this.context;
                AnnotatedCallableKind kind = this.callableKind;
                DeserializationScope holder = owner.scope;
                ProtoContainerRef descriptor = owner.asProtoContainer((DeclarationNode) holder.containingDeclaration);
                if (descriptor != null) {
                    // The loader returns an Iterable on this path, so it is copied into a List
                    // before it is returned.
                    Iterable memberAnnotations = (Iterable) ((ComponentRegistry) holder.components).annotationLoader.loadCallableAnnotations(descriptor, context, kind);
                    list = IterableUtilsKt.toList(memberAnnotations);
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                CallableDeserializer owner2 = this.owner;
                ProtoMessage context2 = this.context;
                AnnotatedCallableKind callableKind = this.callableKind;
                DeserializationScope holder2 = owner2.scope;
                ProtoContainerRef descriptor2 = owner2.asProtoContainer((DeclarationNode) holder2.containingDeclaration);
                if (descriptor2 != null) {
                    // This loader call already returns a List, so it is returned without copying.
                    list = ((ComponentRegistry) holder2.components).annotationLoader.loadExtensionReceiverParameterAnnotations(descriptor2, context2, callableKind);
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }

}
