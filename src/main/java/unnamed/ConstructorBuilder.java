/*
 * Collects ProtoBuf.Constructor fields from merged messages or parsed input and builds messages
 * from them. mergeConstructor and buildPartial share the three lists. A merge adopts a message's
 * non-empty list as is until it must append to it. buildPartial hands the current lists to the
 * message and freezes owned ones, so a later merge copies them before changing them. c builds and
 * rejects uninitialized results, clone rebuilds through buildPartial, and d parses and then
 * merges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for ProtoBuf.Constructor. Bit 1 of bitField marks flags as set. Bits 2, 4 and 8 mark the
 * three lists as owned, mutable copies.
 */
public final class ConstructorBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField;
    public int flags;
    public List firstEntries;
    public List secondEntries;
    public List thirdEntries;

    /**
     * Starts with flags 6 and all three lists sharing the immutable empty list, with no ownership
     * bits set.
     */
    public static ConstructorBuilder create() {
        ConstructorBuilder constructorBuilder = new ConstructorBuilder();
        constructorBuilder.flags = 6;
        List list = Collections.EMPTY_LIST;
        constructorBuilder.firstEntries = list;
        constructorBuilder.secondEntries = list;
        constructorBuilder.thirdEntries = list;
        return constructorBuilder;
    }

    /**
     * Throws UninitializedMessageException instead of returning a message whose isInitialized
     * check fails.
     */
    @Override
    public final MessageSchema2 c() {
        ProtoBuf.Constructor protoBuf$ConstructorBuildPartial = buildPartial();
        if (protoBuf$ConstructorBuildPartial.isInitialized()) {
            return protoBuf$ConstructorBuildPartial;
        }
        throw new UninitializedMessageException();
    }

    /**
     * Copies by merging a partial build into a fresh builder. As a side effect, buildPartial
     * freezes this builder's owned lists.
     */
    @Override
    public final Object clone() {
        ConstructorBuilder constructorBuildermessage = create();
        constructorBuildermessage.mergeConstructor(buildPartial());
        return constructorBuildermessage;
    }

    @Override
    public final MessageLiteBuilderBase d(ProtoInput protoInput, ReceiverRegistry receiverRegistry) throws InvalidProtocolBufferException {
        ProtoBuf.Constructor protoBuf$Constructor = null;
        ProtoBuf.Constructor protoBuf$Constructor2;
        try {
            try {
                protoBuf$Constructor2 = (ProtoBuf.Constructor) ProtoBuf.Constructor.k.c(protoInput, receiverRegistry);
            } catch (InvalidProtocolBufferException e) {
                // A parse failure may carry the message read so far in e.a. That message is merged
                // before the rethrow, so fields already parsed stay in this builder.
                protoBuf$Constructor = (ProtoBuf.Constructor) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (protoBuf$Constructor != null) {
                mergeConstructor(protoBuf$Constructor);
            }
            throw th;
        }
        mergeConstructor(protoBuf$Constructor2);
        return this;
    }

    @Override
    public final MessageLiteBuilderBase e(GeneratedMessageLite generatedMessageLite) {
        mergeConstructor((ProtoBuf.Constructor) generatedMessageLite);
        return this;
    }

    public final ProtoBuf.Constructor buildPartial() {
        int i;
        ProtoBuf.Constructor protoBuf$Constructor = new ProtoBuf.Constructor(this);
        protoBuf$Constructor.h = -1;
        protoBuf$Constructor.i = -1;
        protoBuf$Constructor.b = this.a;
        int i2 = this.bitField;
        // The presence bit for flags is copied only if it is set here, but flags itself is always
        // copied, so an unset builder still gives the default 6.
        if ((i2 & 1) != 1) {
            i = 0;
        } else {
            i = 1;
        }
        protoBuf$Constructor.d = this.flags;
        // Once the message holds this list, the list must not change. It is wrapped as
        // unmodifiable and its owned bit is cleared, so the next merge into a non-empty list
        // copies it first.
        if ((i2 & 2) == 2) {
            this.firstEntries = Collections.unmodifiableList(this.firstEntries);
            this.bitField &= -3;
        }
        protoBuf$Constructor.e = this.firstEntries;
        if ((this.bitField & 4) == 4) {
            this.secondEntries = Collections.unmodifiableList(this.secondEntries);
            this.bitField &= -5;
        }
        protoBuf$Constructor.f = this.secondEntries;
        if ((this.bitField & 8) == 8) {
            this.thirdEntries = Collections.unmodifiableList(this.thirdEntries);
            this.bitField &= -9;
        }
        protoBuf$Constructor.g = this.thirdEntries;
        protoBuf$Constructor.c = i;
        return protoBuf$Constructor;
    }

    public final void mergeConstructor(ProtoBuf.Constructor protoBuf$Constructor) {
        if (protoBuf$Constructor == ProtoBuf.Constructor.j) {
            return;
        }
        // Flags are taken only when the source marks them present in bit 1 of c.
        if ((protoBuf$Constructor.c & 1) == 1) {
            int i2 = protoBuf$Constructor.d;
            this.bitField = 1 | this.bitField;
            this.flags = i2;
        }
        // Empty source lists are skipped. An empty builder list adopts the source's list without
        // copying and is marked not owned. Otherwise the builder list is copied once into an
        // ArrayList, marked owned, and appended to. Example: builder [a], not owned, merging [b]
        // copies to a new [a], sets bit 2, and ends with [a, b].
        if (!protoBuf$Constructor.e.isEmpty()) {
            if (this.firstEntries.isEmpty()) {
                this.firstEntries = protoBuf$Constructor.e;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.firstEntries = new ArrayList(this.firstEntries);
                    this.bitField |= 2;
                }
                this.firstEntries.addAll(protoBuf$Constructor.e);
            }
        }
        if (!protoBuf$Constructor.f.isEmpty()) {
            if (this.secondEntries.isEmpty()) {
                this.secondEntries = protoBuf$Constructor.f;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.secondEntries = new ArrayList(this.secondEntries);
                    this.bitField |= 4;
                }
                this.secondEntries.addAll(protoBuf$Constructor.f);
            }
        }
        if (!protoBuf$Constructor.g.isEmpty()) {
            if (this.thirdEntries.isEmpty()) {
                this.thirdEntries = protoBuf$Constructor.g;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.thirdEntries = new ArrayList(this.thirdEntries);
                    this.bitField |= 8;
                }
                this.thirdEntries.addAll(protoBuf$Constructor.g);
            }
        }
        f(protoBuf$Constructor);
        this.a = this.a.b(protoBuf$Constructor.b);
    }
}
