/*
 * Collects the five parts of a JVM property signature, a field signature and four method
 * signatures, and turns them into a JvmPropertySignature message. Each part has a presence bit in
 * bits (1 field, 2 syntheticMethodSignature, 4 getter, 8 setter, 16 delegate).
 * mergePropertySignature sets those bits as parts arrive, and buildPartial copies them into the
 * message's presence word b. Parsing in mergeFrom, merging another message and copying in clone
 * all go through mergePropertySignature, so the merge rules live in one place.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmPropertySignatureBuilder extends ProtoMessageBuilder implements InitializableMessage {
    /**
     * Presence mask for the five parts; a part whose bit is clear is still copied into built
     * messages but left out of their presence word.
     */
    public int bits;
    public JvmProtoBuf.JvmFieldSignature fieldSignature;
    public JvmProtoBuf.JvmMethodSignature syntheticMethodSignature;
    public JvmProtoBuf.JvmMethodSignature getterSignature;
    public JvmProtoBuf.JvmMethodSignature setterSignature;
    public JvmProtoBuf.JvmMethodSignature delegateMethodSignature;

    /**
     * Use this instead of new: it starts every part at the shared g value of its type with no bits
     * set, whereas new leaves the parts null.
     */
    public static JvmPropertySignatureBuilder create()
    {
        JvmPropertySignatureBuilder builder = new JvmPropertySignatureBuilder();
        builder.fieldSignature = JvmProtoBuf.JvmFieldSignature.g;
        JvmProtoBuf.JvmMethodSignature defaultMethod = JvmProtoBuf.JvmMethodSignature.g;
        builder.syntheticMethodSignature = defaultMethod;
        builder.getterSignature = defaultMethod;
        builder.setterSignature = defaultMethod;
        builder.delegateMethodSignature = defaultMethod;
        return builder;
    }

    @Override
    public final ProtoMessage build()
    {
        // Only build checks isInitialized and throws UninitializedMessageException when it fails;
        // buildPartial hands back the message unchecked.
        JvmProtoBuf.JvmPropertySignature signature = buildPartial();
        if (!signature.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return signature;
    }

    @Override
    public final Object clone() {
        // The copy gets only the parts whose bits are set here, since merging skips parts absent
        // from the message's presence word; the rest stay at the values create gives.
        JvmPropertySignatureBuilder builder = create();
        builder.mergePropertySignature(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(ProtoInputStream input, ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // signature stays null unless an InvalidProtocolBufferException supplies one, so other
        // failures merge nothing before being rethrown.
        JvmProtoBuf.JvmPropertySignature signature = null;
        JvmProtoBuf.JvmPropertySignature signature1;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                signature1 = (JvmProtoBuf.JvmPropertySignature)JvmProtoBuf.JvmPropertySignature.k.c(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the message held in the exception's a field so the catch-all below can
                // merge what was read before the failure, then rethrows.
                signature = (JvmProtoBuf.JvmPropertySignature)e.a;
                throw e;
            }
        } catch (Throwable e) {
            if (signature != null) {
                mergePropertySignature(signature);
            }
            throw e;
        }
        // Reached only when parsing succeeded; the whole parsed message is merged and this builder
        // returned for chaining.
        mergePropertySignature(signature1);
        return this;
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(GeneratedMessageLite lite) {
        mergePropertySignature((JvmProtoBuf.JvmPropertySignature)lite);
        return this;
    }


    /**
     * Copies all five parts into a new message whatever the bits, and derives the message's
     * presence word from bits.
     */
    public final JvmProtoBuf.JvmPropertySignature buildPartial() {
        JvmProtoBuf.JvmPropertySignature signature = new JvmProtoBuf.JvmPropertySignature(0);
        signature.h = -1;
        signature.i = -1;
        signature.a = unknownFields;
        int bits = this.bits;
        // flags starts at 1 and drops to 0 when the field bit is clear, then each later bit is
        // OR-ed in; e.g. bits 0b10101 gives word 0x15, marking field, getter and delegate present.
        int flags = 1;
        if ((bits & flags) != flags) {
            flags = 0;
        }
        signature.c = fieldSignature;
        if ((bits & 2) == 2) {
            flags |= 2;
        }
        signature.d = syntheticMethodSignature;
        if ((bits & 4) == 4) {
            flags |= 4;
        }
        signature.e = getterSignature;
        if ((bits & 8) == 8) {
            flags |= 8;
        }
        signature.f = setterSignature;
        int result = (bits & 16) == 16 ? flags | 0x10 : flags;
        signature.g = delegateMethodSignature;
        signature.b = result;
        return signature;
    }

    /**
     * For each part whose bit is set in the incoming word, the part is replaced outright when this
     * builder's bit is clear or it still holds the g value; otherwise existing and incoming are
     * combined through a SignatureBuilder, incoming last. The part's bit is then set here.
     */
    public final void mergePropertySignature(JvmProtoBuf.JvmPropertySignature signature) {
        // A message identical to JvmPropertySignature.j returns at once, so neither parts nor
        // unknown fields change.
        if (signature == JvmProtoBuf.JvmPropertySignature.j) {
            return;
        }
        if ((signature.b & 1) == 1) {
            JvmProtoBuf.JvmFieldSignature incoming = signature.c;
            JvmProtoBuf.JvmFieldSignature existing;
            if ((bits & 1) != 1 || (existing = this.fieldSignature) == JvmProtoBuf.JvmFieldSignature.g) {
                this.fieldSignature = incoming;
            } else {
                // Field signatures are combined by merging both into a fresh SignatureBuilder,
                // existing first so incoming values are applied over it.
                SignatureBuilder builder = new SignatureBuilder(0);
                builder.mergeFieldSignature(existing);
                builder.mergeFieldSignature(incoming);
                this.fieldSignature = builder.buildFieldSignature();
            }
            bits |= 1;
        }
        if ((signature.b & 2) == 2) {
            JvmProtoBuf.JvmMethodSignature syntheticMethod = signature.d;
            JvmProtoBuf.JvmMethodSignature existingSyntheticMethod;
            if ((bits & 2) != 2 || (existingSyntheticMethod = this.syntheticMethodSignature) == JvmProtoBuf.JvmMethodSignature.g) {
                this.syntheticMethodSignature = syntheticMethod;
            } else {
                SignatureBuilder builder = JvmProtoBuf.JvmMethodSignature.h(existingSyntheticMethod);
                builder.mergeMethodSignature(syntheticMethod);
                this.syntheticMethodSignature = builder.buildMethodSignature();
            }
            bits |= 2;
        }
        if ((signature.b & 4) == 4) {
            JvmProtoBuf.JvmMethodSignature getter = signature.e;
            JvmProtoBuf.JvmMethodSignature existingGetter;
            if ((bits & 4) != 4 || (existingGetter = this.getterSignature) == JvmProtoBuf.JvmMethodSignature.g) {
                this.getterSignature = getter;
            } else {
                SignatureBuilder builder = JvmProtoBuf.JvmMethodSignature.h(existingGetter);
                builder.mergeMethodSignature(getter);
                this.getterSignature = builder.buildMethodSignature();
            }
            bits |= 4;
        }
        if ((signature.b & 8) == 8) {
            JvmProtoBuf.JvmMethodSignature setter = signature.f;
            JvmProtoBuf.JvmMethodSignature existingSetter;
            if ((bits & 8) != 8 || (existingSetter = this.setterSignature) == JvmProtoBuf.JvmMethodSignature.g) {
                this.setterSignature = setter;
            } else {
                SignatureBuilder builder = JvmProtoBuf.JvmMethodSignature.h(existingSetter);
                builder.mergeMethodSignature(setter);
                this.setterSignature = builder.buildMethodSignature();
            }
            bits |= 8;
        }
        if ((signature.b & 16) == 16) {
            JvmProtoBuf.JvmMethodSignature delegate = signature.g;
            JvmProtoBuf.JvmMethodSignature existingDelegate;
            if ((bits & 16) != 16 || (existingDelegate = this.delegateMethodSignature) == JvmProtoBuf.JvmMethodSignature.g) {
                this.delegateMethodSignature = delegate;
            } else {
                SignatureBuilder builder = JvmProtoBuf.JvmMethodSignature.h(existingDelegate);
                builder.mergeMethodSignature(delegate);
                this.delegateMethodSignature = builder.buildMethodSignature();
            }
            bits |= 16;
        }
        // Runs on every merge that is not skipped above, even when the incoming word has no part
        // bits set.
        unknownFields = unknownFields.b(signature.a);
    }

}
