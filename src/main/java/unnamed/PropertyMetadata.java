/*
 * Holds Kotlin reflection metadata for one property: its protobuf record, JVM signature, name
 * resolver, type lookup and container source. Callers set every field directly, and getName
 * returns whatever name was stored, which is null until assigned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class PropertyMetadata extends MetadataBase {
    public ContainerSource containerSource;
    public NameResolver nameResolver;
    public StringLookup typeTable;
    public String name;
    public ProtoBuf.Property proto;
    public JvmProtoBuf.JvmPropertySignature jvmSignature;

    @Override
    public final String getName() {
        return name;
    }
}
