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
 * Composable lambda that renders an icon through CompositeCodecAdapter. Also holds static
 * composables and protobuf and metadata readers.
 */
public final class IconComposable implements Function2 {
    public CompositeCodecAdapter owner;
    public android.graphics.drawable.Icon icon;
    public final int type;
    /**
     * Both branches of invoke do the same thing, so type does not affect the output.
     */
    public IconComposable(int type) { this.type = type; }
    @Override public Object invoke(Object o1, Object o2) {
        int t = this.type;
        Unit result = Unit.INSTANCE;
        switch (t) {
            case 0: {
                CompositeCodecAdapter owner = this.owner;
                android.graphics.drawable.Icon icon = this.icon;
                Composer c = (Composer) o1;
                ((Integer) o2).intValue();
                owner.render(icon, c, RecomposeScopeImplKt.updateChangedFlags(49));
                return result;
            }
            default: {
                CompositeCodecAdapter owner2 = this.owner;
                android.graphics.drawable.Icon icon2 = this.icon;
                Composer c2 = (Composer) o1;
                ((Integer) o2).intValue();
                // The same call as case 0.
                owner2.render(icon2, c2, RecomposeScopeImplKt.updateChangedFlags(49));
                return result;
            }
        }
    }

    /**
     * Draws a column: a top spacer of f6, the image, a spacer of f7, the title, a fixed 16 spacer
     * and then the description. Each set bit in i3 makes the matching parameter take its default.
     */
    public static final void AboutRolesSection(Modifier modifier, int i, float f, LayoutMeasurer layoutMeasurer, float f2, float f3, float f4, Composer composer, int i2, int i3) {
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
        // In i3, bit 1 belongs to modifier, 2 to i, 4 to f, 8 to layoutMeasurer, 16 to f2, 32 to
        // f3 and 64 to f4.
        int i9 = i3 & 1;
        if (i9 != 0) {
            i4 = i2 | 6;
        } else {
            i4 = i2 | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // When i takes its default, its change bits are set to 16 without comparing the argument.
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
        // If this test fails, the body is skipped and the arguments are kept as passed for the
        // restart block below.
        if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -113 is ~112, which clears bits 4 to 6 (the change bits of i), so a defaulted i
                // is never reported as changed.
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
                companion = modifier;
            } else {
                // Defaults are filled in only on this branch; the other branch keeps the arguments
                // as passed.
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
            // Moves i's change bits down to bits 1 to 3 for painterResource: 32 >> 3 & 14 = 4.
            int i16 = i4 >> 3;
            // Moves layoutMeasurer's change bits into the first parameter slot. With i4 holding
            // 2048, this gives 52.
            MeasurePolicy measurePolicyA = ColumnPolicies.columnMeasurePolicy(layoutMeasurer2, Alignments.columnAlignment, composerImpl, (i4 >> 6 & 112 | 384) >> 3 & 14 | 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2C = ComposedModifierKt.materializeModifier(composerImpl, w0);
            ComposeUiNode.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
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
            SpacerComposable.spacer(composerImpl, ColorTheme.paddingAll(Modifier.Companion, f6));
            // f5 pads the image twice, first horizontally and then on all sides. With the default
            // of 120, that is 240 on each side and 120 above and below.
            Modifier modifierPaddingAll = ColorTheme.paddingAll(PaddingModifiers.padding(Modifier.Companion, f5), f5);
            MeasurerCache measurerCacheB = PainterResources.painterResource(i8, composerImpl, i16 & 14);
            ComposeHelpers2.ComposeNodeBox(measurerCacheB, "About roles image", modifierPaddingAll, null, null, 0.0f, null, composerImpl, 56, 120);
            SpacerComposable.spacer(composerImpl, ColorTheme.paddingAll(Modifier.Companion, f7));
            Modifier modifierM = PaddingModifiers.padding(Modifier.Companion, 62.0f, 0.0f, 2);
            String strD = StringResources.stringResource(R.string.about_roles_title, composerImpl);
            TextStyle layoutModifierO = ColorSchemes.titleStyle(composerImpl);
            TextAlignCompanion.Companion.getClass();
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
        // The restart block keeps the arguments in effect together with the original i2 and i3, so
        // the call can be repeated.
        ScopeUpdateScope recomposeScopeImplT = composerImpl.endRestartGroup();
        if (recomposeScopeImplT != null) {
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
            // The fence keeps the stores into layoutInvoker ordered before its reference is
            // published to the scope.
            VarHandle.storeStoreFence();
            recomposeScopeImplT.d = layoutInvoker;
        }
    }

    /**
     * Shows the empty state with fixed unsupported-chat strings; i carries only the caller's
     * change flags.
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
            ComposeLambda3 composeLambda3 = new ComposeLambda3(12);
            VarHandle.storeStoreFence();
            recomposeScopeImplT.d = composeLambda3;
        }
    }

    /**
     * Finds emoji metadata in an OpenType font. It locates the 'meta' entry in the table
     * directory, then the matching data map, whose payload is a FlatBuffers root. Any failed
     * lookup throws "Cannot read metadata.".
     */
    public static RootTable readMetadata(MappedByteBuffer mappedByteBuffer) {
        long jPosition;
        // Works on a duplicate so the caller's buffer keeps its own position and byte order.
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte version; the unsigned 16-bit count read next is the number of table
        // records.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        int s = byteBufferDuplicate.getShort() & 65535;
        // A directory with more than 100 tables is rejected as unreadable.
        if (s > 100) {
            ThrowHelper.throwIoUnchecked("Cannot read metadata.");
            return null;
        }
        // Skips the three 16-bit search fields that come before the records.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 < s) {
                // Each 16-byte record holds tag, checksum, offset and length. Only the tag and the
                // offset are kept, and the offset is read as unsigned.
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
                jPosition = -1;
                break;
            }
        }
        if (-1 == jPosition) {
            ThrowHelper.throwIoUnchecked("Cannot read metadata.");
            return null;
        }
        // Moves to the absolute offset of the meta table.
        byteBufferDuplicate.position(((int) (jPosition - ((long) byteBufferDuplicate.position()))) + byteBufferDuplicate.position());
        // Skips the version, flags and reserved words of the meta header; the next word is the
        // data map count.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
        long jPosition3 = byteBufferDuplicate.getInt() & 4294967295L;
        while (i < jPosition3) {
            int i4 = byteBufferDuplicate.getInt();
            long jPosition4 = byteBufferDuplicate.getInt() & 4294967295L;
            byteBufferDuplicate.getInt();
            // 'Emji' or 'emji' metadata tag
            if (1164798569 == i4 || 1701669481 == i4) {
                // Data map offsets are relative to the start of the meta table.
                byteBufferDuplicate.position((int) (jPosition4 + jPosition));
                RootTable rootTable = new RootTable();
                // FlatBuffers data is little-endian, unlike the big-endian font tables read so
                // far.
                byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                // The int stored here is the offset from this position to the root table.
                int i5 = byteBufferDuplicate.getInt(byteBufferDuplicate.position()) + byteBufferDuplicate.position();
                rootTable.buffer = byteBufferDuplicate;
                rootTable.tablePosition = i5;
                // The root table starts with a signed offset back to its vtable, so vtableStart is
                // tablePosition minus that value.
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
