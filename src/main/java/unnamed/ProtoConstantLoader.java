/*
 * Loads annotations and compile-time constant values from Kotlin protobuf metadata, delegating the
 * decoding to an AnnotationDecoder built from the module and class resolver. A constant is read
 * from a property's constantValue extension, and it is null when that extension is absent.
 * loadNoValue always returns null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoConstantLoader extends BaseCollection implements ConstantValueLoader {
    public final AnnotationDecoder loader;

    public ProtoConstantLoader(ModuleScope module, ClassResolver classResolver, ProtoExtensions extensions) {
        // extensions is a field inherited from BaseCollection. The constructor stores it here, and
        // loadConstantValue later casts it back to ProtoExtensions.
        super(1, false);
        module.getClass();
        extensions.getClass();
        this.extensions = extensions;
        this.loader = new AnnotationDecoder(module, classResolver);
    }

    public final AnnotationRef loadAnnotation(ProtoBuf.Annotation protoBuf$Annotation, NameTable nameTable) {
        protoBuf$Annotation.getClass();
        nameTable.getClass();
        return this.loader.decodeAnnotation(protoBuf$Annotation, nameTable);
    }

    @Override
    public final Object loadConstantValue(ProtoContainer container, ProtoBuf.Property protoBuf$Property, TypeRef expectedType) {
        protoBuf$Property.getClass();
        // Reads the property's constant-value extension as an annotation argument value, then
        // resolves it against the expected type using the container's name table.
        ProtoBuf.Annotation.Argument.Value value = (ProtoBuf.Annotation.Argument.Value) ProtoExtensionReader.read(protoBuf$Property, ((ProtoExtensions) extensions).constantValue);
        if (value == null) {
            return null;
        }
        return this.loader.resolveConstant(expectedType, value, container.nameTable);
    }

    @Override
    public final Object loadNoValue(ProtoContainer container, ProtoBuf.Property protoBuf$Property, TypeRef expectedType) {
        protoBuf$Property.getClass();
        return null;
    }
}
