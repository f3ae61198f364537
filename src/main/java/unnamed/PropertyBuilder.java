/*
 * Accumulates the fields of a Kotlin metadata Property message in public fields, fills them from
 * parsed or existing messages through mergeProperty, and turns them into a ProtoBuf.Property
 * through buildPartial. The bitField word is shared by both paths: scalar and message bits record
 * presence, while list bits record that the builder owns a private mutable copy. Start from
 * createDefault, because merging and building assume non-null lists and the default type objects.
 * Parsing in d, merging in e and copying in clone all go through mergeProperty, so every field
 * rule lives there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Mutable builder for ProtoBuf.Property.
 */
public final class PropertyBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {

    /**
     * Presence bits in field order are 1 flags, 2 name, 4 returnTypeId, 8 returnType, 16
     * typeParameterId, 64 expandedType, 128 expandedTypeId, 1024 setterParameter, 2048 getterFlags
     * and 4096 setterFlags. Bits 32, 256, 512, 8192 and 16384 instead mark that the matching list
     * is a mutable copy owned by this builder.
     */
    public int bitField;

    // ProtoBuf.Property fields
    public int flags;
    public int name;
    public int returnTypeId;
    public ProtoBuf.Type returnType;
    public int typeParameterId;
    public List typeParameters;
    public ProtoBuf.Type expandedType;
    public int expandedTypeId;
    public List receiverTypes;
    public List contextReceiverTypes;
    public ProtoBuf.ValueParameter setterParameter;
    public int getterFlags;
    public int setterFlags;
    public List versionRequirements;
    public List extensionTypes;

    /**
     * All five lists start as the shared immutable empty list and both message fields start as
     * their default instances, so mergeProperty can call isEmpty and compare against the defaults
     * without null checks; flags and name get the fixed starting values shown.
     */
    public static PropertyBuilder createDefault() {

        PropertyBuilder defaultValue = new PropertyBuilder();
        defaultValue.flags = 518;
        defaultValue.name = 2054;
        defaultValue.returnType = ProtoBuf.Type.t;
        defaultValue.typeParameters = java.util.Collections.EMPTY_LIST;
        defaultValue.expandedType = defaultValue.returnType;
        defaultValue.receiverTypes = java.util.Collections.EMPTY_LIST;
        defaultValue.contextReceiverTypes = java.util.Collections.EMPTY_LIST;
        defaultValue.setterParameter = ProtoBuf.ValueParameter.l;
        defaultValue.versionRequirements = java.util.Collections.EMPTY_LIST;
        defaultValue.extensionTypes = java.util.Collections.EMPTY_LIST;
        return defaultValue;
    }

    @Override
    public final MessageSchema2 c() {
        // Throws UninitializedMessageException when the built message reports missing required
        // parts; buildPartial alone never checks this.
        ProtoBuf.Property result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists and clears their bits, so the copy and
        // this builder then share the same unmodifiable lists, and each copies before its next
        // append.
        PropertyBuilder orig = createDefault();
        orig.mergeProperty(buildPartial());
        return orig;
    }

    @Override
    public final MessageLiteBuilderBase d(MessageInput input, ReceiverRegistry registry) throws InvalidProtocolBufferException {
        ProtoBuf.Property parsedMessage = null;
        try {
            // On success the return value is settled first, and the finally block still merges the
            // parsed message into this builder before the method exits.
            parsedMessage = (ProtoBuf.Property) ProtoBuf.Property.w.c(input, registry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // merge whatever was parsed before the failure
            parsedMessage = (ProtoBuf.Property) e.a;
            throw e;
        } finally {
            // Null here means no message, complete or partial, came back, so the builder is left
            // as it was.
            if (parsedMessage != null) {
                mergeProperty(parsedMessage);
            }

        }

    }

    /**
     * Throws ClassCastException for any message that is not a ProtoBuf.Property.
     */
    @Override
    public final MessageLiteBuilderBase e(GeneratedMessageLite message) {
        mergeProperty((ProtoBuf.Property) message);
        return this;
    }

    public final ProtoBuf.Property buildPartial() {
        ProtoBuf.Property result = new ProtoBuf.Property(this);

        result.n = -1;
        result.t = -1;
        result.u = -1;
        result.b = a;

        // Presence is read from a snapshot, because the list branches below clear bits in bitField
        // itself.
        int from_bitField = bitField;
        int to_bitField = 0;

        // Copy flags value to result
        if ((from_bitField & 1) != 1) {
            to_bitField = 0;
        } else {
            to_bitField = 1;
        }

        // Every value is copied whether or not its bit is set. Only the message's presence word c
        // depends on the bits, so an unset field carries the builder's current value.
        result.d = flags;

        // Copy name value to result
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        result.e = name;

        // Copy returnTypeId value to result
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }

        result.f = returnTypeId;

        // Copy returnType value to result
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }

        result.g = returnType;

        // Copy typeParameterId value to result
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }

        result.h = typeParameterId;

        // Copy typeParameters value to result
        if ((from_bitField & 32) == 32) {
            // A set bit means the builder holds its own ArrayList. It is wrapped unmodifiable for
            // the message and the bit is cleared, so a later mergeProperty copies again instead of
            // changing a list the message now shares.
            typeParameters = Collections.unmodifiableList(typeParameters);
            bitField &= ~32;
        }

        result.i = typeParameters;

        // Copy expandedType value to result
        if ((from_bitField & 64) == 64) {
            // Message bits are numbered without the list fields, so from here builder bits shift:
            // 64 becomes 32, 128 becomes 64, 1024 becomes 128, 2048 becomes 256 and 4096 becomes
            // 512. For example, builder bits 1 and 64 give c = 33.
            to_bitField |= 32;
        }

        result.j = expandedType;

        // Copy expandedTypeId value to result
        if ((from_bitField & 128) == 128) {
            to_bitField |= 64;
        }

        result.k = expandedTypeId;

        // Copy receiverTypes value to result
        if ((bitField & 256) == 256) {
            receiverTypes = Collections.unmodifiableList(receiverTypes);
            bitField &= ~256;
        }

        result.l = receiverTypes;

        // Copy contextReceiverTypes value to result
        if ((bitField & 512) == 512) {
            contextReceiverTypes = Collections.unmodifiableList(contextReceiverTypes);
            bitField &= ~512;
        }

        result.m = contextReceiverTypes;

        // Copy setterParameter value to result
        if ((from_bitField & 1024) == 1024) {
            to_bitField |= 128;
        }

        result.o = setterParameter;

        // Copy getterFlags value to result
        if ((from_bitField & 2048) == 2048) {
            to_bitField |= 256;
        }

        result.p = getterFlags;

        // Copy setterFlags value to result
        if ((from_bitField & 4096) == 4096) {
            to_bitField |= 512;
        }

        result.q = setterFlags;

        // Copy versionRequirements value to result
        if ((bitField & 8192) == 8192) {
            versionRequirements = Collections.unmodifiableList(versionRequirements);
            bitField &= ~8192;
        }

        result.r = versionRequirements;

        // Copy extensionTypes value to result
        if ((bitField & 16384) == 16384) {
            extensionTypes = Collections.unmodifiableList(extensionTypes);
            bitField &= ~16384;
        }

        result.s = extensionTypes;
        // c holds only the presence bits gathered above; the list fields have none, and
        // mergeProperty treats them as set when they are non-empty.
        result.c = to_bitField;

        return result;
    }

    public final void mergeProperty(ProtoBuf.Property other) {
        // The shared default instance carries nothing to merge, so it is skipped outright.
        if (other == ProtoBuf.Property.v) {
            return;
        }

        // Scalar fields are overwritten, not combined, whenever the other message marks them
        // present; merging name 5 over name 3 leaves 5.
        if ((other.c & 1) == 1) {
            flags = other.d;
            bitField |= 1;
        }

        if ((other.c & 2) == 2) {
            name = other.e;
            bitField |= 2;
        }

        if ((other.c & 4) == 4) {
            returnTypeId = other.f;
            bitField |= 4;
        }

        if ((other.c & 8) == 8) {
            ProtoBuf.Type field;
            // A returnType that is already set and is not the default is merged field by field
            // through a Type builder; otherwise the incoming type replaces it.
            if ((bitField & 8) == 8) {
                ProtoBuf.Type firstValue = returnType;
                if (firstValue != ProtoBuf.Type.t) {
                    kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf.Type.q(firstValue);
                    builder.i(other.g);
                    field = builder.g();
                } else {
                    field = other.g;
                }
            } else {
                field = other.g;
            }

            returnType = field;
            bitField |= 8;
        }

        if ((other.c & 16) == 16) {
            typeParameterId = other.h;
            bitField |= 16;
        }

        // Lists are appended, not replaced. When ours is empty the other list is taken as is and
        // the owned bit is cleared, since that list belongs to the message. The first append after
        // that copies into a new ArrayList and sets the bit, and later appends reuse that list.
        if (!other.i.isEmpty()) {
            if (typeParameters.isEmpty()) {
                typeParameters = other.i;
                bitField &= ~32;
            } else {
                if ((bitField & 32) != 32) {
                    typeParameters = new ArrayList(typeParameters);
                    bitField |= 32;
                }

                typeParameters.addAll(other.i);
            }
        }

        // Message bit 32 is expandedType, stored under builder bit 64.
        if ((other.c & 32) == 32) {
            ProtoBuf.Type field;
            if ((bitField & 64) == 64) {
                ProtoBuf.Type firstValue = expandedType;
                if (firstValue != ProtoBuf.Type.t) {
                    kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf.Type.q(firstValue);
                    builder.i(other.j);
                    field = builder.g();
                } else {
                    field = other.j;
                }
            } else {
                field = other.j;
            }

            expandedType = field;
            bitField |= 64;
        }

        if ((other.c & 64) == 64) {
            expandedTypeId = other.k;
            bitField |= 128;
        }

        if (!other.l.isEmpty()) {
            if (receiverTypes.isEmpty()) {
                receiverTypes = other.l;
                bitField &= ~256;
            } else {
                if ((bitField & 256) != 256) {
                    receiverTypes = new ArrayList(receiverTypes);
                    bitField |= 256;
                }

                receiverTypes.addAll(other.l);
            }
        }

        if (!other.m.isEmpty()) {
            if (contextReceiverTypes.isEmpty()) {
                contextReceiverTypes = other.m;
                bitField &= ~512;
            } else {
                if ((bitField & 512) != 512) {
                    contextReceiverTypes = new ArrayList(contextReceiverTypes);
                    bitField |= 512;
                }

                contextReceiverTypes.addAll(other.m);
            }
        }

        if ((other.c & 128) == 128) {
            ProtoBuf.ValueParameter field;
            if ((bitField & 1024) == 1024) {
                ProtoBuf.ValueParameter firstValue = setterParameter;
                if (firstValue != ProtoBuf.ValueParameter.l) {
                    // Both type fields are preset to the default Type before the current parameter
                    // and then the incoming one are merged into the fresh builder, in that order.
                    ValueParameterBuilder builder = new ValueParameterBuilder();
                    builder.varargType = builder.type = ProtoBuf.Type.t;
                    builder.mergeFrom(firstValue);
                    builder.mergeFrom(other.o);
                    field = builder.buildPartial();
                } else {
                    field = other.o;
                }
            } else {
                field = other.o;
            }

            setterParameter = field;
            bitField |= 1024;
        }

        // Message bits 256 and 512 land in builder bits 2048 and 4096.
        if ((other.c & 256) == 256) {
            getterFlags = other.p;
            bitField |= 2048;
        }

        if ((other.c & 512) == 512) {
            setterFlags = other.q;
            bitField |= 4096;
        }

        if (!other.r.isEmpty()) {
            if (versionRequirements.isEmpty()) {
                versionRequirements = other.r;
                bitField &= ~8192;
            } else {
                if ((bitField & 8192) != 8192) {
                    versionRequirements = new ArrayList(versionRequirements);
                    bitField |= 8192;
                }

                versionRequirements.addAll(other.r);
            }
        }

        if (!other.s.isEmpty()) {
            if (extensionTypes.isEmpty()) {
                extensionTypes = other.s;
                bitField &= ~16384;
            } else {
                if ((bitField & 16384) != 16384) {
                    extensionTypes = new ArrayList(extensionTypes);
                    bitField |= 16384;
                }

                extensionTypes.addAll(other.s);
            }
        }

        // For every non-default message, other is then passed to f and a is combined with other.b,
        // even when no field bit was set.
        f(other);
        a = a.b(other.b);

    }
}
