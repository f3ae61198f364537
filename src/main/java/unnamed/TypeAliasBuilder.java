/*
 * Accumulates the fields of a ProtoBuf.TypeAlias message and produces one from them. newBuilder
 * sets the defaults, mergeFrom copies set scalars and appends lists from a message, d merges what
 * it reads from the input, and buildPartial produces the message while freezing the builder's
 * lists. The builder and the messages it builds or merges from may share list objects, so any
 * append copies a list first unless its private-copy bit is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ProtoBuf.TypeAlias. Bits 1, 2, 8, 16, 32 and 64 mark flags, name, underlyingType,
 * underlyingTypeId, expandedType and expandedTypeId as set. Bits 4, 128, 256 and 512 mark the
 * matching list as a private mutable copy.
 */
public final class TypeAliasBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField0;
    public int flags;
    public int name;
    public List typeParameters;
    public ProtoBuf.Type underlyingType;
    public int underlyingTypeId;
    public ProtoBuf.Type expandedType;
    public int expandedTypeId;
    public List annotations;
    public List versionRequirements;
    public List pluginData;

    public static TypeAliasBuilder newBuilder() {
        TypeAliasBuilder myType = new TypeAliasBuilder();
        // flags starts at 6 with its set bit clear, so buildPartial copies 6 into the message
        // while leaving the message's flags bit clear.
        myType.flags = 6;
        // Lists start as the immutable shared empty list, so mergeFrom must adopt or copy a list
        // before calling addAll.
        myType.typeParameters = Collections.EMPTY_LIST;
        ProtoBuf.Type defaultType = ProtoBuf.Type.t;
        myType.underlyingType = defaultType;
        myType.expandedType = defaultType;
        myType.annotations = Collections.EMPTY_LIST;
        myType.versionRequirements = Collections.EMPTY_LIST;
        myType.pluginData = Collections.EMPTY_LIST;
        return myType;
    }

    @Override
    public final ProtoMessage c() {
        // Unlike buildPartial, this rejects a result whose isInitialized check fails by throwing
        // UninitializedMessageException.
        ProtoBuf.TypeAlias result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's lists as it runs, so a later append here copies them
        // instead of changing the lists the clone adopted.
        TypeAliasBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageLiteBuilderBase d(ProtoInput input, ReceiverRegistry extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf.TypeAlias parsed;
        ProtoBuf.TypeAlias partial = null;
        try {
            try {
                // On InvalidProtocolBufferException the message held in the exception's a field is
                // still merged by the finally block before the exception propagates.
                parsed = (ProtoBuf.TypeAlias) ProtoBuf.TypeAlias.q.c(input, extensionRegistry);
                mergeFrom(parsed);
            } catch (InvalidProtocolBufferException e) {
                partial = (ProtoBuf.TypeAlias) e.a;
                throw e;
            }
        } finally {
            if (partial != null) {
                mergeFrom(partial);
            }
        }
        return this;
    }

    @Override
    public final MessageLiteBuilderBase e(GeneratedMessageLite message) {
        // Any other message type fails the cast with ClassCastException.
        mergeFrom((ProtoBuf.TypeAlias) message);
        return this;
    }

    public final ProtoBuf.TypeAlias buildPartial() {
        ProtoBuf.TypeAlias result = new ProtoBuf.TypeAlias(this);
        result.n = -1;
        result.o = -1;
        result.b = this.a;
        // Builder bits map to message bits with the list bits dropped: 1 to 1, 2 to 2, 8 to 4, 16
        // to 8, 32 to 16, 64 to 32. Example: bitField0 73 (1 + 8 + 64) gives c = 37 (1 + 4 + 32).
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        int firstBit = from_bitField0_ & 1;
        if (firstBit == 1) {
            to_bitField0_ = 0 | 1;
        }
        // Scalar and type values are copied whether or not their bit is set; only the presence
        // bits record which ones were set.
        result.d = this.flags;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.e = this.name;
        if ((from_bitField0_ & 4) == 4) {
            // Freezing the list and clearing bit 4 lets the message keep this object while a later
            // append in the builder copies it first.
            this.typeParameters = Collections.unmodifiableList(this.typeParameters);
            this.bitField0 &= -5;
        }
        result.f = this.typeParameters;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 4;
        }
        result.g = this.underlyingType;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 8;
        }
        result.h = this.underlyingTypeId;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 16;
        }
        result.i = this.expandedType;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 32;
        }
        result.j = this.expandedTypeId;
        // These checks read bitField0 instead of the snapshot; earlier steps only clear bit 4, so
        // the outcome is the same.
        if ((this.bitField0 & 128) == 128) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bitField0 &= -129;
        }
        result.k = this.annotations;
        if ((this.bitField0 & 256) == 256) {
            this.versionRequirements = Collections.unmodifiableList(this.versionRequirements);
            this.bitField0 &= -257;
        }
        result.l = this.versionRequirements;
        if ((this.bitField0 & 512) == 512) {
            this.pluginData = Collections.unmodifiableList(this.pluginData);
            this.bitField0 &= -513;
        }
        result.m = this.pluginData;
        result.c = to_bitField0_;
        return result;
    }

    public final void mergeFrom(ProtoBuf.TypeAlias other) {
        // Returns at once for ProtoBuf.TypeAlias.p, leaving the builder unchanged.
        if (other == ProtoBuf.TypeAlias.p) {
            return;
        }
        // Message bits map back to builder bits: 1 to 1, 2 to 2, 4 to 8, 8 to 16, 16 to 32, 32 to
        // 64; each set scalar overwrites the builder's value.
        if ((other.c & 1) == 1) {
            int otherFlags = other.d;
            this.bitField0 |= 1;
            this.flags = otherFlags;
        }
        if ((other.c & 2) == 2) {
            int otherName = other.e;
            this.bitField0 |= 2;
            this.name = otherName;
        }
        if (!other.f.isEmpty()) {
            // An empty builder list adopts the other message's list as is and marks it not
            // private; otherwise it is copied once into an ArrayList before appending. Example:
            // holding [A] and merging [B] copies [A], sets bit 4 and gives [A, B].
            if (this.typeParameters.isEmpty()) {
                this.typeParameters = other.f;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.typeParameters = new ArrayList(this.typeParameters);
                    this.bitField0 |= 4;
                }
                this.typeParameters.addAll(other.f);
            }
        }
        if ((other.c & 4) == 4) {
            ProtoBuf.Type newUnderlyingType = other.g;
            // The new type replaces the current one if none was set or the current one is
            // ProtoBuf.Type.t; otherwise a builder from ProtoBuf.Type.q on the current type takes
            // the new one through i, and its g result is stored.
            if ((this.bitField0 & 8) != 8 || this.underlyingType == ProtoBuf.Type.t) {
                this.underlyingType = newUnderlyingType;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf.Type.q(this.underlyingType);
                builder.i(newUnderlyingType);
                this.underlyingType = builder.g();
            }
            this.bitField0 |= 8;
        }
        if ((other.c & 8) == 8) {
            int otherUnderlyingTypeId = other.h;
            this.bitField0 |= 16;
            this.underlyingTypeId = otherUnderlyingTypeId;
        }
        if ((other.c & 16) == 16) {
            ProtoBuf.Type newExpandedType = other.i;
            if ((this.bitField0 & 32) != 32 || this.expandedType == ProtoBuf.Type.t) {
                this.expandedType = newExpandedType;
            } else {
                kotlin.reflect.jvm.internal.impl.metadata.m builder2 = ProtoBuf.Type.q(this.expandedType);
                builder2.i(newExpandedType);
                this.expandedType = builder2.g();
            }
            this.bitField0 |= 32;
        }
        if ((other.c & 32) == 32) {
            int otherExpandedTypeId = other.j;
            this.bitField0 |= 64;
            this.expandedTypeId = otherExpandedTypeId;
        }
        if (!other.k.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = other.k;
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) != 128) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 128;
                }
                this.annotations.addAll(other.k);
            }
        }
        if (!other.l.isEmpty()) {
            if (this.versionRequirements.isEmpty()) {
                this.versionRequirements = other.l;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.versionRequirements = new ArrayList(this.versionRequirements);
                    this.bitField0 |= 256;
                }
                this.versionRequirements.addAll(other.l);
            }
        }
        if (!other.m.isEmpty()) {
            if (this.pluginData.isEmpty()) {
                this.pluginData = other.m;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.pluginData = new ArrayList(this.pluginData);
                    this.bitField0 |= 512;
                }
                this.pluginData.addAll(other.m);
            }
        }
        f(other);
        this.a = this.a.b(other.b);
    }
}
