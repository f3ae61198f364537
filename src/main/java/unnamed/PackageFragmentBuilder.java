/*
 * Accumulates the parts of a Kotlin metadata PackageFragment and builds the message. Data comes in
 * through mergeFragment, called directly, through e, or through d after parsing. buildFragment
 * turns the current state into a message, and c also rejects an uninitialized result. In bitField,
 * bits 1, 2 and 4 record which message fields are set, and bit 8 records that classList is a
 * private mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for a package fragment message. Call {@link #create()} to create a new builder.
 */
public final class PackageFragmentBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {

  public int bitField;
  public ProtoBuf.StringTable stringTable;
  public ProtoBuf.QualifiedNameTable qualifiedNameTable;
  public ProtoBuf.Package packageProto;
  public List classList;

  /**
   * Every field starts at its default instance, so mergeFragment can recognise an untouched field
   * by identity.
   */
  public static PackageFragmentBuilder create() {
    PackageFragmentBuilder builder = new PackageFragmentBuilder();
    builder.stringTable = ProtoBuf.StringTable.e;
    builder.qualifiedNameTable = ProtoBuf.QualifiedNameTable.e;
    builder.packageProto = ProtoBuf.Package.k;
    builder.classList = Collections.EMPTY_LIST;
    return builder;
  }

  @Override
  public final ProtoMessage c() {
    ProtoBuf.PackageFragment result = buildFragment();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  @Override
  public final Object clone() {
    // The clone is filled from a built message, so it takes the class list only after
    // buildFragment has frozen it.
    PackageFragmentBuilder builder = create();
    builder.mergeFragment(buildFragment());
    return builder;
  }

  @Override
  public final ProtoMessageBuilder d(ProtoInput input, ProtoExtensions extensions) throws InvalidProtocolBufferException {
    ProtoBuf.PackageFragment partialFragment = null;
    ProtoBuf.PackageFragment parsedFragment;
    try {
      try {
        parsedFragment = (ProtoBuf.PackageFragment) ProtoBuf.PackageFragment.k.c(input, extensions);
      } catch (InvalidProtocolBufferException e) {
        // keep what was read before the failure so it can still be merged
        partialFragment = (ProtoBuf.PackageFragment) e.a;
        throw e;
      }
    } catch (Throwable e) {
      // The partial message is merged before rethrowing, so fields read before the error stay in
      // this builder.
      if (partialFragment != null) {
        mergeFragment(partialFragment);
      }
      throw e;
    }
    mergeFragment(parsedFragment);
    return this;
  }

  @Override
  public final ProtoMessageBuilder e(GeneratedMessageLite message) {
    mergeFragment((ProtoBuf.PackageFragment) message);
    return this;
  }

  public final ProtoBuf.PackageFragment buildFragment() {
    ProtoBuf.PackageFragment result = new ProtoBuf.PackageFragment(this);
    result.h = -1;
    result.i = -1;
    result.b = a;
    int from_bitField = bitField;
    int to_bitField = 0;
    // Only presence bits 1, 2 and 4 reach result.c; bit 8 belongs to the builder alone.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.d = stringTable;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.e = qualifiedNameTable;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.f = packageProto;
    // Freezing the list and clearing bit 8 lets the message share it. A later merge that adds
    // classes then builds a new ArrayList instead of changing the message's list.
    if (((bitField & 0x00000008) == 0x00000008)) {
      classList = Collections.unmodifiableList(classList);
      bitField = (bitField & ~0x00000008);
    }
    result.g = classList;
    result.c = to_bitField;
    return result;
  }

  public final void mergeFragment(ProtoBuf.PackageFragment other) {
    if (other == ProtoBuf.PackageFragment.j) return;
    if ((other.c & 0x00000001) == 0x00000001) {
      ProtoBuf.StringTable value = other.d;
      // When both sides hold a real table, they are combined through a fresh StringTableBuilder;
      // otherwise the other fragment's table replaces this one. For example, an empty builder that
      // merges a string table just stores it and sets bit 1.
      if (((bitField & 0x00000001) == 0x00000001) &&
              stringTable != ProtoBuf.StringTable.e) {
        StringTableBuilder stringsBuilder = new StringTableBuilder(2);
        stringsBuilder.strings = LazyStrings.EMPTY;
        stringsBuilder.mergeFrom(stringTable);
        stringsBuilder.mergeFrom(value);
        stringTable = stringsBuilder.buildPartial();
      } else {
        stringTable = value;
      }
      bitField |= 0x00000001;
    }
    if ((other.c & 0x00000002) == 0x00000002) {
      ProtoBuf.QualifiedNameTable value = other.e;
      if (((bitField & 0x00000002) == 0x00000002) &&
              qualifiedNameTable != ProtoBuf.QualifiedNameTable.e) {
        kotlin.reflect.jvm.internal.impl.metadata.h namesBuilder = new kotlin.reflect.jvm.internal.impl.metadata.h();
        namesBuilder.c = Collections.EMPTY_LIST;
        namesBuilder.g(qualifiedNameTable);
        namesBuilder.g(value);
        qualifiedNameTable = namesBuilder.f();
      } else {
        qualifiedNameTable = value;
      }
      bitField |= 0x00000002;
    }
    if ((other.c & 0x00000004) == 0x00000004) {
      ProtoBuf.Package value = other.f;
      if (((bitField & 0x00000004) == 0x00000004) &&
              packageProto != ProtoBuf.Package.k) {
        PackageBuilder packageBuilder = PackageBuilder.create();
        packageBuilder.mergeFrom(packageProto);
        packageBuilder.mergeFrom(value);
        packageProto = packageBuilder.buildPartial();
      } else {
        packageProto = value;
      }
      bitField |= 0x00000004;
    }
    // Classes are appended in merge order. An empty list adopts the other fragment's list with bit
    // 8 cleared, so that list is never written to. A non-empty list is copied once before addAll;
    // for example, merging [A] and then [B] leaves [A] untouched and yields a new list [A, B].
    if (!other.g.isEmpty()) {
      if (classList.isEmpty()) {
        classList = other.g;
        bitField = (bitField & ~0x00000008);
      } else {
        if (!((bitField & 0x00000008) == 0x00000008)) {
          classList = new ArrayList(classList);
          bitField |= 0x00000008;
        }
        classList.addAll(other.g);
      }

    }
    f(other);
    a = a.b(other.b);
  }

}
