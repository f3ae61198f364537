/*
 * Serial descriptor for JSON arrays that reports its own serial name and forwards every other
 * query to the descriptor of an ArrayListSerializer over JsonElementSerializer. The single
 * instance is built in the static block, so every caller shares one delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor instance;
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public SerialDescriptor delegate;

    static {
        JsonArrayDescriptor d = new JsonArrayDescriptor();
        d.delegate = new ArrayListSerializer(JsonElementSerializer.INSTANCE).getDescriptor();
        // The store-store fence orders the write to delegate before instance is published, so code
        // reading instance sees the delegate already set.
        VarHandle.storeStoreFence();
        instance = d;
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name throws NullPointerException here, before the call reaches the delegate.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final FieldArithmetic2 getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        // The name is the only member not taken from the delegate, so kind, element count, element
        // descriptors and annotations all match those of a list of JsonElement.
        return serialName;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }
}
