// Library-internal cases moved out of unnamed.IconComposable: copies of protobuf-lite ArrayDecoders (gms-vision shaded protobuf, zzco) that no compiled code calls; they stay out of the build (README).
package unnamed;

import android.graphics.drawable.Icon;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzco;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

/**
 * Static readers over a byte array in the protocol buffers wire format, plus three composable and
 * font helpers. Each reader takes the offset to start at and returns the offset just past what it
 * consumed, leaving the decoded value in the DecoderRegisters it is handed (intValue, longValue or
 * objectValue). The caller must take that value right after the call, before the same registers
 * are passed to another reader.
 */
final class IconComposableCases {
    /**
     * Advances past one field whose tag i was already read: i >>> 3 is the field number and i & 7
     * the wire type, and a field number of 0 is rejected. A varint is read and its value dropped,
     * fixed64 and fixed32 skip 8 and 4 bytes, a length-delimited field adds its length to the
     * offset after the length, and a start group recurses field by field until its end tag. i3 is
     * the end offset, checked only for groups.
     */
    public static int skipField(int i, byte[] bArr, int i2, int i3, DecoderRegisters registers) throws zzco {
        if ((i >>> 3) == 0) {
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        int i4 = i & 7;
        if (i4 == 0) {
            return readVarint64(bArr, i2, registers);
        }
        if (i4 == 1) {
            return i2 + 8;
        }
        if (i4 == 2) {
            return readVarint32(bArr, i2, registers) + registers.intValue;
        }
        if (i4 != 3) {
            if (i4 == 5) {
                return i2 + 4;
            }
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        // The end-group tag of the same field keeps the field number bits and replaces the wire
        // type with 4. For field 2, start tag 19 gives end tag 20.
        int i5 = (i & (-8)) | 4;
        int i6 = 0;
        while (i2 < i3) {
            i2 = readVarint32(bArr, i2, registers);
            i6 = registers.intValue;
            if (i6 == i5) {
                break;
            }
            i2 = skipField(i6, bArr, i2, i3, registers);
        }
        // A group that ran past i3, or reached i3 without its end tag, is rejected, so a truncated
        // group never returns a position.
        if (i2 > i3 || i6 != i5) {
            throw zzco.b();
        }
        return i2;
    }

    /**
     * Reads a run of one varint field (tag i) that repeats back to back; i2 points at the first
     * value, just after its tag. Each value goes into the list through b, and the loop stops at i3
     * or at the first tag that differs.
     */
    public static int readRepeatedField(int i, byte[] bArr, int i2, int i3, RandomAccessList randomAccessList, DecoderRegisters registers) {
        IntArrayList intArrayList = (IntArrayList) randomAccessList;
        int iReadVarint32 = readVarint32(bArr, i2, registers);
        while (true) {
            intArrayList.b(registers.intValue);
            if (iReadVarint32 >= i3) {
                return iReadVarint32;
            }
            int iReadVarint322 = readVarint32(bArr, iReadVarint32, registers);
            // Returning the offset before the differing tag leaves that tag for the caller to read
            // again.
            if (i != registers.intValue) {
                return iReadVarint32;
            }
            iReadVarint32 = readVarint32(bArr, iReadVarint322, registers);
        }
    }

    /**
     * Walks the fields the same way as skipField, but keeps each one in fieldSet under its full
     * tag: varints and fixed64 values as Long, fixed32 values as Integer, length-delimited fields
     * as zzbb built from the slice, and groups as a nested FieldSet.
     */
    public static int readUnknownField(int i, byte[] bArr, int i2, int i3, FieldSet fieldSet, DecoderRegisters registers) throws zzco {
        if ((i >>> 3) == 0) {
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        int i4 = i & 7;
        if (i4 == 0) {
            int iReadVarint64 = readVarint64(bArr, i2, registers);
            fieldSet.addField(i, Long.valueOf(registers.longValue));
            return iReadVarint64;
        }
        if (i4 == 1) {
            fieldSet.addField(i, Long.valueOf(readFixed64(i2, bArr)));
            return i2 + 8;
        }
        if (i4 == 2) {
            int iReadVarint32 = readVarint32(bArr, i2, registers);
            int i5 = registers.intValue;
            // A zero length takes zzbb.b and reads nothing from the array.
            fieldSet.addField(i, i5 == 0 ? zzbb.b : zzbb.h(iReadVarint32, i5, bArr));
            return iReadVarint32 + i5;
        }
        if (i4 != 3) {
            if (i4 == 5) {
                fieldSet.addField(i, Integer.valueOf(readFixed32(i2, bArr)));
                return i2 + 4;
            }
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        // The group's fields collect in a set of their own, which is added to fieldSet only after
        // the end tag is found, so a failed group adds nothing.
        FieldSet fieldSetNewInstance = FieldSet.newInstance();
        int i6 = (i & (-8)) | 4;
        int i7 = 0;
        while (i2 < i3) {
            i2 = readVarint32(bArr, i2, registers);
            i7 = registers.intValue;
            if (i7 == i6) {
                break;
            }
            i2 = readUnknownField(i7, bArr, i2, i3, fieldSetNewInstance, registers);
        }
        if (i2 > i3 || i7 != i6) {
            throw zzco.b();
        }
        fieldSet.addField(i, fieldSetNewInstance);
        return i2;
    }

    /**
     * Continues a multi-byte varint whose first byte i (high bit set) was already consumed; i2 is
     * the next byte. Each byte adds its low 7 bits at the next multiple of 7, and a byte without
     * the high bit ends the value. For the bytes 0xAC 0x02 the value is 0x2C | (2 << 7) = 300.
     */
    public static int readVarint32Fallback(int i, byte[] bArr, int i2, DecoderRegisters registers) {
        int i5 = i & 127;
        int i6 = i2 + 1;
        byte b2 = bArr[i2];
        if (b2 >= 0) {
            registers.intValue = i5 | (b2 << 7);
            return i6;
        }
        int i7 = i5 | ((b2 & Byte.MAX_VALUE) << 7);
        int i8 = i2 + 2;
        byte b3 = bArr[i6];
        if (b3 >= 0) {
            registers.intValue = i7 | (b3 << 14);
            return i8;
        }
        int i9 = i7 | ((b3 & Byte.MAX_VALUE) << 14);
        int i10 = i2 + 3;
        byte b4 = bArr[i8];
        if (b4 >= 0) {
            registers.intValue = i9 | (b4 << 21);
            return i10;
        }
        int i11 = i9 | ((b4 & Byte.MAX_VALUE) << 21);
        int i12 = i2 + 4;
        byte b5 = bArr[i10];
        if (b5 >= 0) {
            registers.intValue = i11 | (b5 << 28);
            return i12;
        }
        // After five bytes all 32 bits are filled. Any further continuation bytes, as in a
        // negative int written as 10 bytes, are passed over until one without the high bit, and
        // their bits are dropped.
        int i13 = i11 | ((b5 & Byte.MAX_VALUE) << 28);
        while (true) {
            int i14 = i12 + 1;
            if (bArr[i12] >= 0) {
                registers.intValue = i13;
                return i14;
            }
            i12 = i14;
        }
    }

    /**
     * Fast path for a single byte: a non-negative byte is a value under 128 and needs no fallback.
     */
    public static int readVarint32(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= 0) {
            registers.intValue = b;
            return i2;
        }
        return readVarint32Fallback(b, bArr, i2, registers);
    }

    /**
     * The 64-bit form takes the first byte alone if its high bit is clear. Otherwise it ORs in the
     * following bytes at shifts 7, 14, 21 and so on, for as long as the high bit stays set.
     */
    public static int readVarint64(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        long j = bArr[i];
        if (j >= 0) {
            registers.longValue = j;
            return i2;
        }
        int i3 = i + 2;
        byte b = bArr[i2];
        long j2 = (j & 127) | (((long) (b & Byte.MAX_VALUE)) << 7);
        int i4 = 7;
        while (b < 0) {
            byte b2 = bArr[i3];
            // The shift grows before each use, so the third byte lands at bit 14, after the second
            // at bit 7.
            i4 += 7;
            j2 |= (((long) b2) & 127) << i4;
            b = b2;
            i3++;
        }
        registers.longValue = j2;
        return i3;
    }

    /**
     * Little-endian, with the byte at i lowest: the bytes 01 00 00 00 give 1.
     */
    public static int readFixed32(int i, byte[] bArr) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    /**
     * Reads length-prefixed UTF-8. A zero length gives "" with no check. Otherwise the slice must
     * pass Utf8Utils2's validation before it becomes a String, and the returned offset is just
     * past the text.
     */
    public static int readString(byte[] bArr, int i, DecoderRegisters registers) throws zzco {
        int iReadVarint32 = readVarint32(bArr, i, registers);
        int i2 = registers.intValue;
        if (i2 == 0) {
            registers.objectValue = "";
            return iReadVarint32;
        }
        if (!Utf8Utils2.implementation.isValidUtf8(iReadVarint32, iReadVarint32 + i2, bArr)) {
            throw new zzco("Protocol message had invalid UTF-8.");
        }
        registers.objectValue = new String(bArr, iReadVarint32, i2, InternalCharsets.UTF_8);
        return iReadVarint32 + i2;
    }

    /**
     * Works like readString but without validation; a zero length gives zzbb.b.
     */
    public static int readBytes(byte[] bArr, int i, DecoderRegisters registers) {
        int iReadVarint32 = readVarint32(bArr, i, registers);
        int i2 = registers.intValue;
        if (i2 == 0) {
            registers.objectValue = zzbb.b;
            return iReadVarint32;
        }
        registers.objectValue = zzbb.h(iReadVarint32, i2, bArr);
        return iReadVarint32 + i2;
    }

    /**
     * Little-endian over eight bytes. Each byte is masked with 255 after widening, so a negative
     * byte sets no high bits.
     */
    public static long readFixed64(int i, byte[] bArr) {
        return (((long) bArr[i] ) & 255) | ((((long) bArr[i + 1] ) & 255) << 8) | ((((long) bArr[i + 2] ) & 255) << 16) | ((((long) bArr[i + 3] ) & 255) << 24) | ((((long) bArr[i + 4] ) & 255) << 32) | ((((long) bArr[i + 5] ) & 255) << 40) | ((((long) bArr[i + 6] ) & 255) << 48) | ((((long) bArr[i + 7] ) & 255) << 56);
    }

    // Members with no caller anywhere: AboutRolesSection (roles About section of another version; AboutViewModel/AboutContent
    // lost), UnsupportedChatNotice (another version's notice; EmptyStateComposable.emptyState/ChatComposableSingletons nowhere), and
    // readMetadata (androidx.emoji2 MetadataListReader copy; RootTable = the flatbuffers MetadataList).
    public static final void AboutRolesSection(Modifier modifier, int i, float f, LayoutMeasurer layoutMeasurer, float f2, float f3, float f4, Composer composer, int i2, int i3) {
        // Local copies of the parameters let defaults replace them, and the final values are what
        // reach the restart lambda.
        int i4;
        int i8 = i;
        float f5 = f;
        LayoutMeasurer layoutMeasurer2 = layoutMeasurer;
        float f6 = f2;
        float f7 = f3;
        float f8 = f4;
        Modifier companion;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(808544858);
        // Bit n of i3 marks parameter n as omitted by the caller. An omitted parameter is recorded
        // as static in its three-bit slot of i4; otherwise the composer is asked whether it
        // changed, unless i2 already says. For the icon (bit 1), a slot value of 32 means changed
        // and 16 means unchanged.
        int i9 = i3 & 1;
        if (i9 != 0) {
            i4 = i2 | 6;
        } else {
            i4 = i2 | (composerImpl.changed(modifier) ? 4 : 2);
        }
        if ((i3 & 2) == 0 && composerImpl.changed(i8)) {
            i4 |= 32;
        } else {
            i4 |= 16;
        }
        int i10 = i3 & 4;
        if (i10 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composerImpl.changed(f5) ? 256 : 128;
        }
        int i11 = i3 & 8;
        if (i11 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composerImpl.changed(layoutMeasurer2) ? 2048 : 1024;
        }
        int i12 = i3 & 16;
        if (i12 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composerImpl.changed(f6) ? 16384 : 8192;
        }
        int i13 = i3 & 32;
        if (i13 != 0) {
            i4 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i4 |= composerImpl.changed(f7) ? 131072 : 65536;
        }
        int i14 = i3 & 64;
        if (i14 != 0) {
            i4 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i4 |= composerImpl.changed(f8) ? 1048576 : 524288;
        }
        // The body is skipped when every slot reads unchanged and the force bit is clear; then
        // only skipToGroupEnd runs.
        if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            composerImpl.startDefaults();
            // When recomposing with the force bit set and defaults still valid, the defaults group
            // is skipped and the values already passed stay. -113 is ~112, which clears the icon's
            // slot.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
                companion = modifier;
            } else {
                // The defaults are an empty Modifier, the roles image, 120 for f5,
                // DimensUtils.defaultMeasurer, then 0, 24 and 57 for the first spacer, the second
                // spacer and the description's padding.
                companion = i9 != 0 ? Modifier.Companion : modifier;
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                    i8 = R.drawable.image_roles_color;
                }
                if (i10 != 0) {
                    f5 = 120.0f;
                }
                if (i11 != 0) {
                    layoutMeasurer2 = DimensUtils.defaultMeasurer;
                }
                if (i12 != 0) {
                    f6 = 0.0f;
                }
                if (i13 != 0) {
                    f7 = 24.0f;
                }
                if (i14 != 0) {
                    f8 = 57.0f;
                }
            }
            composerImpl.endDefaults();
            ComposableKey marker = ComposeDefaults.marker;
            Modifier w0 = companion.then(ColorTheme.FillBoth);
            Alignment.Companion.getClass();
            int i16 = i4 >> 3;
            // The column's measure policy is built from the measurer and the column alignment. The
            // flags passed on are the measurer's slot of i4, moved into the first slot.
            MeasurePolicy measurePolicyA = ColumnPolicies.columnMeasurePolicy(layoutMeasurer2, Alignments.columnAlignment, composerImpl, (i4 >> 6 & 112 | 384) >> 3 & 14 | 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2C = ComposedModifierKt.materializeModifier(composerImpl, w0);
            ComposeUiNode.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created while inserting on first composition; later passes reuse the
            // existing one. Its policy, locals, key hash and modifier are then applied through
            // Base32Utils.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextL);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2C);
            // The children, top to bottom: a spacer by f6, the image built from f5 twice, a spacer
            // by f7, the title with a fixed 62, a spacer by 16, and the description by f8.
            SpacerComposable.spacer(composerImpl, ColorTheme.paddingAll(Modifier.Companion, f6));
            Modifier modifierPaddingAll = ColorTheme.paddingAll(PaddingModifiers.padding(Modifier.Companion, f5), f5);
            MeasurerCache measurerCacheB = PainterResources.painterResource(i8, composerImpl, i16 & 14);
            ComposeHelpers2.ComposeNodeBox(measurerCacheB, "About roles image", modifierPaddingAll, null, null, 0.0f, null, composerImpl, 56, 120);
            SpacerComposable.spacer(composerImpl, ColorTheme.paddingAll(Modifier.Companion, f7));
            Modifier modifierM = PaddingModifiers.padding(Modifier.Companion, 62.0f, 0.0f, 2);
            String strD = StringResources.stringResource(R.string.about_roles_title, composerImpl);
            TextStyle layoutModifierO = ColorSchemes.titleStyle(composerImpl);
            TextAlignCompanion.Companion.getClass();
            // The title colour follows night mode; the description's colour is fixed.
            TextComposable.text(strD, modifierM, DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.titleDark : ColorTokens2.titleLight, null, 0L, null, null, null, 0L, TextAlignCompanion.fromValue(3), 0L, 0, false, 0, 0, layoutModifierO, composerImpl, 48, 0, 130040);
            SpacerComposable.spacer(composerImpl, ColorTheme.paddingAll(Modifier.Companion, 16.0f));
            Modifier modifierM2 = PaddingModifiers.padding(Modifier.Companion, f8, 0.0f, 2);
            String strD2 = StringResources.stringResource(R.string.about_roles_description, composerImpl);
            TextStyle layoutModifierE = ColorSchemes.bodyStyle(composerImpl);
            int iA = TextAlignCompanion.fromValue(3);
            TextComposable.text(strD2, modifierM2, ColorTokens2.descriptionColor, null, 0L, null, null, null, 0L, iA, 0L, 0, false, 0, 0, layoutModifierE, composerImpl, 0, 0, 130040);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            companion = modifier;
        }
        // A null scope means nothing read here can trigger a recomposition, so no restart lambda
        // is stored.
        ScopeUpdateScope recomposeScopeImplT = composerImpl.endRestartGroup();
        if (recomposeScopeImplT != null) {
            // The lambda keeps the values after defaults plus the original i2 and i3, so a restart
            // calls again with the same arguments and flags.
            LayoutInvoker layoutInvoker = new LayoutInvoker(0);
            layoutInvoker.content = companion;
            layoutInvoker.width = i8;
            layoutInvoker.scale = f5;
            layoutInvoker.brush = layoutMeasurer2;
            layoutInvoker.cornerRadius = f6;
            layoutInvoker.borderWidth = f7;
            layoutInvoker.alpha = f8;
            layoutInvoker.flags = i2;
            layoutInvoker.modifierFlags = i3;
            // The fence orders the field writes before the lambda is published to the scope, so a
            // reader of the scope never sees a half-filled lambda.
            VarHandle.storeStoreFence();
            recomposeScopeImplT.d = layoutInvoker;
        }
    }

    /**
     * i is the changed mask. With no parameters, the body is skipped only when i is 0. The notice
     * uses the unsupported-chat title and description strings.
     */
    public static final void UnsupportedChatNotice(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(993105112);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            EmptyStateComposable.emptyState(null, R.string.unsupported_chat, R.string.unsupported_chat_description, 0, new Object[0], ChatComposableSingletons.noticeContent, composerImpl, 196608, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplT = composerImpl.endRestartGroup();
        if (recomposeScopeImplT != null) {
            // The restart lambda captures no values, only its case label 12.
            ComposeLambda3 composeLambda3 = new ComposeLambda3(12);
            VarHandle.storeStoreFence();
            recomposeScopeImplT.d = composeLambda3;
        }
    }

    /**
     * Reads the font as an OpenType file through a duplicate of the buffer, so the caller's
     * position and byte order stay as they were.
     */
    public static RootTable readMetadata(MappedByteBuffer mappedByteBuffer) {
        long jPosition;
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte version to reach the table count, an unsigned 16-bit value; a count
        // over 100 is refused.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        int s = byteBufferDuplicate.getShort() & 65535;
        if (s > 100) {
            ThrowHelper.throwIoUnchecked("Cannot read metadata.");
            return null;
        }
        // Skips the remaining 6 header bytes. Each 16-byte table record after them is a tag, a
        // checksum (skipped), an offset and a length (skipped).
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 < s) {
                int i3 = byteBufferDuplicate.getInt();
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                jPosition = byteBufferDuplicate.getInt() & 4294967295L;
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == i3) {
                    break;
                }
                i2++;
            } else {
                // -1 marks that no record carried the meta tag.
                jPosition = -1;
                break;
            }
        }
        if (-1 == jPosition) {
            ThrowHelper.throwIoUnchecked("Cannot read metadata.");
            return null;
        }
        // Moves to the meta table's absolute offset; subtracting and then adding the current
        // position leaves the position equal to jPosition.
        byteBufferDuplicate.position(((int) (jPosition - ((long) byteBufferDuplicate.position()))) + byteBufferDuplicate.position());
        // Skips three 4-byte header fields to reach the count of data maps. Each map is a tag, an
        // offset relative to the meta table, and a length (skipped).
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
        long jPosition3 = byteBufferDuplicate.getInt() & 4294967295L;
        while (i < jPosition3) {
            int i4 = byteBufferDuplicate.getInt();
            long jPosition4 = byteBufferDuplicate.getInt() & 4294967295L;
            byteBufferDuplicate.getInt();
            // 'Emji' or 'emji' metadata tag
            if (1164798569 == i4 || 1701669481 == i4) {
                byteBufferDuplicate.position((int) (jPosition4 + jPosition));
                RootTable rootTable = new RootTable();
                // The metadata is a little-endian FlatBuffer. The int at its start is the root
                // table's offset from there, and the int at the table is the distance back to its
                // vtable, whose first short is the vtable's size.
                byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                int i5 = byteBufferDuplicate.getInt(byteBufferDuplicate.position()) + byteBufferDuplicate.position();
                rootTable.buffer = byteBufferDuplicate;
                rootTable.tablePosition = i5;
                int i6 = byteBufferDuplicate.getInt(i5);
                int i7 = rootTable.tablePosition;
                int i8 = i7 - i6;
                rootTable.vtableStart = i8;
                rootTable.vtableSize = ((ByteBuffer) rootTable.buffer).getShort(i8);
                return rootTable;
            }
            i++;
        }
        ThrowHelper.throwIoUnchecked("Cannot read metadata.");
        return null;
    }
}
