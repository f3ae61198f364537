/*
 * Describes a JSON object to kotlinx.serialization. The serial name is fixed here, and every other
 * query is forwarded to the descriptor of the serializer that BuiltinSerializersKt.a builds from a
 * String serializer and JsonElementSerializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    /**
     * The single shared descriptor, with its delegate set in the static block.
     */
    public static final JsonObjectDescriptor instance;
    public static final String serialName;
    /**
     * Target of every query except getSerialName. It is assigned only in the static block, and
     * only for the shared instance.
     */
    public SerialDescriptor delegate;

    static {
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        // The delegate is built once, when the class loads, before the instance is published.
        jsonObjectDescriptor.delegate = BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(StringCompanion.INSTANCE), JsonElementSerializer.INSTANCE).getDescriptor();
        instance = jsonObjectDescriptor;
        // getSerialName is the only query answered from this class rather than from the delegate.
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final FieldArithmetic2 getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }
}
