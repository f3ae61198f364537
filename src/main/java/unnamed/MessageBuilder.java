/*
 * Builder that keeps a working messageInstance beside an unchanging defaultInstance. The
 * constructor rejects a default instance for which l() is true and starts from n(4, null) on it.
 * buildPartial calls g() on the working instance only when l() is true. ensureMutable replaces the
 * instance with a fresh n(4, null) copy, merged from the current one, only when l() is false.
 * clone and copyBuilder obtain a new builder from n(5, null) and hand it the partial message.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.o;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzwu;

public class MessageBuilder extends AbstractMessageBuilder {
    public final o defaultInstance;
    public o messageInstance;

    public MessageBuilder(o defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.l()) {
            Failures.fail("Default instance must be immutable.");
            throw null;
        } else {
            this.messageInstance = (o) defaultInstance.n(4, null);
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.n(5, null);
        // The new builder receives the same object that buildPartial returns, so after this call
        // both builders refer to one instance.
        messageBuilder.messageInstance = buildPartial();
        return messageBuilder;
    }

    @Override
    public final boolean isInitialized() {
        o instance = this.messageInstance;
        return o.k(instance, false);
    }

    @Override
    public final MessageBuilder copyBuilder() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.n(5, null);
        messageBuilder.messageInstance = buildPartial();
        return messageBuilder;
    }

    @Override
    public ProtoMessage partialMessage() {
        return buildPartial();
    }

    public final o build() {
        o buildPartial = buildPartial();
        // build checks o.k with true and throws zzwu carrying the partial message on failure;
        // isInitialized runs the same check with false.
        if (o.k(buildPartial, true)) {
            return buildPartial;
        }
        throw new zzwu(buildPartial);
    }

    public o buildPartial() {
        if (!this.messageInstance.l()) {
            return this.messageInstance;
        }
        this.messageInstance.g();
        return this.messageInstance;
    }

    public final void ensureMutable() {
        if (!this.messageInstance.l()) {
            makeMutableCopy();
        }
    }

    public void makeMutableCopy() {
        o copy = (o) this.defaultInstance.n(4, null);
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        // Merging the current instance into a new object, rather than editing it, leaves any
        // object already returned by buildPartial unchanged by this step.
        registry.schemaFor(copy.getClass()).mergeFrom(copy, this.messageInstance);
        this.messageInstance = copy;
    }
}
