/*
 * Builds a message of type f from a default instance: the constructor takes the working message
 * from defaultInstance.j(), buildPartial and build hand it out, and clone gives a new builder that
 * same message. ensureMutable swaps in a fresh instance merged from the old one when instance.g()
 * is false. SchemaRegistry supplies the per-class schema used for makeImmutable and mergeFrom.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;
import androidx.datastore.preferences.protobuf.f;

public abstract class GeneratedBuilder implements Cloneable {

    public final f defaultInstance;

    /** The message being built. */
    public f instance;

    public GeneratedBuilder(f defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A default instance for which g() is true is refused through Failures.fail before any
        // working message is created.
        if (defaultInstance.g()) {
            Failures.fail("Default instance must be immutable.");
            throw null;
        }
        instance = defaultInstance.j();
    }

    public final f build() {
        f result = buildPartial();
        // build differs from buildPartial only by this f.f(result, true) check, throwing
        // UninitializedMessageException when it fails.
        if (f.f(result, true)) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final f buildPartial() {
        // Both paths return this.instance, so the builder keeps holding the message it hands out;
        // makeImmutable and h() run only when g() is true.
        if (!instance.g()) {
            return instance;
        }
        f message = instance;
        SchemaRegistry registry = SchemaRegistry.instance;
        registry.schemaFor(message.getClass()).makeImmutable(message);
        message.h();
        return instance;
    }

    @Override
    public final Object clone() {
        GeneratedBuilder builder = (GeneratedBuilder) defaultInstance.c(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
        // After this assignment the new builder and this one reference the same message object.
        builder.instance = buildPartial();
        return builder;
    }

    /**
     * Ensures that the message is mutable: when it is not, allocates a new instance and merges the
     * old instance into it.
     */
    public final void ensureMutable() {
        if (!instance.g()) {
            f newInstance = defaultInstance.j();
            f oldInstance = instance;
            SchemaRegistry registry = SchemaRegistry.instance;
            // The merge runs before instance is reassigned, while oldInstance still holds the
            // previous message.
            registry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            instance = newInstance;
        }
    }
}
