/*
 * Gathers unrelated static helpers: an alignment-line lookup over layout nodes, an array iterator
 * factory, merging of StyleSpec entries looked up by key, a composable member list, readers that
 * walk fields of a ParsableBitArray, and a 64-bit hash over a whole byte array. The bit readers
 * share readVarLengthBits, and skipBlockData sizes its loop with it. Every hash path is built from
 * readLongLE, readIntLE, hashMix and weakHashLen, with no state kept between calls. itemList
 * follows the Compose restart-group protocol: it computes dirty bits, either skips or emits nodes,
 * then registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.components.MemberComponents;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LayoutUtils {
    /**
     * Returns the value recorded in the node's own I0().a() map when the key is present, otherwise
     * asks the node from D0() and offsets its answer; Integer.MIN_VALUE means no position.
     */
    public static final int calculateAlignmentLine(androidx.compose.ui.node.i node, AlignmentLineKey alignmentLine) {
        androidx.compose.ui.node.i child = node.D0();
        if (child == null) {
            ErrorReporter.illegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.I0().a().containsKey(alignmentLine)) {
            Integer value = (Integer) node.I0().a().get(alignmentLine);
            // A key present with a null value falls through to Integer.MIN_VALUE instead of asking
            // the child.
            if (value != null) {
                return value;
            }
        } else {
            int position = child.d0(alignmentLine);
            // Integer.MIN_VALUE from d0 is the no-line marker and passes straight through.
            if (position != Integer.MIN_VALUE) {
                // The flags j and k are true only while O0() runs and are cleared again before
                // returning.
                child.j = true;
                node.k = true;
                node.O0();
                child.j = false;
                node.k = false;
                // K0() packs two 32-bit values into one long; FragmentStateHolder lines add the
                // low half, all others the high half. Example: K0() = (10L << 32) | 20 with
                // position 5 gives 25 for a FragmentStateHolder line and 15 otherwise.
                return position + (int)(alignmentLine instanceof FragmentStateHolder ? child.K0() & 0xFFFFFFFFL : child.K0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Wraps the array in a ListIterators of mode 1; the iterator keeps this same array reference,
     * so later writes to the array show through.
     */
    public static final ListIterators iteratorOf(Object[] objectArray) {
        // getClass throws NullPointerException for a null array before anything is built.
        objectArray.getClass();
        ListIterators iterator = new ListIterators(1);
        iterator.items = objectArray;
        // The fence orders the items write before the iterator reference escapes, so a thread that
        // receives it does not see items unset.
        VarHandle.storeStoreFence();
        return iterator;
    }

    /**
     * Merges the styles looked up for each key. With a null base, a fresh StyleSpec is made only
     * for two or more keys; otherwise base itself is changed and returned. Example: base null with
     * keys {a, b} gives a new spec merged with map[a] then map[b]; base null with one key returns
     * map[key] itself, possibly null.
     */
    public static StyleSpec resolveAll(StyleSpec base, String[] keys, Map map) {
        int n;
        if (base == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (StyleSpec)map.get(keys[0]);
            }
            // Reached only for an empty array, where base is null, so the result is null.
            if (keys.length <= 1) return base;
            StyleSpec merged = new StyleSpec();
            n = keys.length;
            for (int i = 0; i < n; ++i) {
                merged.merge((StyleSpec)map.get(keys[i]));
            }
            return merged;
        }
        // A non-null base is mutated, not copied, so callers sharing it see the merged styles.
        if (keys != null && keys.length == 1) {
            base.merge((StyleSpec)map.get(keys[0]));
            return base;
        }
        // Null or empty keys leave base unchanged.
        if (keys == null) return base;
        if (keys.length <= 1) return base;
        n = keys.length;
        for (int i = 0; i < n; ++i) {
            base.merge((StyleSpec)map.get(keys[i]));
        }
        return base;
    }

    public static final float[] lookupTable = new float[91];

    /**
     * With isSelectionMode true, the rows go to a lazy column through a remembered content lambda.
     * Otherwise a Column node is emitted directly, with one memberItem per entry and dividers
     * between them. Bits 1 and 8 of i2 mark modifier and isSelectionMode as defaulted, to
     * Modifier.Companion and true.
     */
    public static final void itemList(Modifier modifier, AvatarLoader memberState, List members, boolean isSelectionMode, Function2 onMemberClick, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1387619862);
        // Collect which parameters changed since the last composition
        int i3 = i2 & 1;
        // dirty keeps three bits per parameter, starting at bit 1. The values 2, 16, 128, 1024 and
        // 8192 mean unchanged, and 4, 32, 256, 2048 and 16384 mean changed. The values 6 and 3072
        // fill a defaulted parameter's whole slot, so no comparison is made for it.
        int dirty;
        Modifier modifier2;
        if (i3 != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(memberState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(members) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(isSelectionMode) ? 2048 : 1024;
        }
        // onMemberClick is always compared, whatever i says about its slot.
        int i5 = dirty | (composerImpl.changedInstance(onMemberClick) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when all five parameters
        // report unchanged and bit 0, the force bit, is clear; 9363 adds that bit to the mask.
        if (composerImpl.shouldExecute((i5 & 9363) != 9362, i5 & 1)) {
            // Defaults are applied only when the body runs; a skipped call keeps the incoming
            // values.
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                isSelectionMode = true;
            }
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            ShapeVariant shapeVariant = RectangleShapeKt.getRectangleShape();
            Object empty = Composer.Companion.getEmpty();
            // The two modes use different replace-group keys, so switching modes drops one subtree
            // and builds the other instead of reusing its slots.
            if (isSelectionMode) {
                composerImpl.startReplaceGroup(-476620656);
                Modifier modifier3 = BackgroundModifiers.background(SizeKt.fillMaxWidth(modifier2, 1.0f),
                        ThemeUtils.isDarkTheme(composerImpl) ? Palette.surfaceDark : Palette.surfaceLight, shapeVariant);
                // (i5 & 57344) == 16384 tests whether the onMemberClick slot reads changed; with
                // the instance checks, this decides whether the content lambda is rebuilt.
                boolean zChanged = composerImpl.changedInstance(members) | composerImpl.changedInstance(memberState) | (i5 & 57344) == 16384;
                Object objQ = composerImpl.rememberedValue();
                // rememberedValue returns the empty marker on first composition, so the lambda is
                // created then and again whenever a captured value changes.
                if (zChanged || objQ == empty) {
                    ComposeLambda content = new ComposeLambda(15);
                    objQ = content;
                    content.first = members;
                    content.second = memberState;
                    content.third = onMemberClick;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(objQ);
                }
                // 510 has bits 1 through 8 set, marking the eight arguments between the modifier
                // and the content lambda as defaulted.
                ListLayouts.lazyColumn(modifier3, null, null, null, null, null, false, null, (Function1) objQ, composerImpl, 0, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-475447926);
                Modifier modifier3 = BackgroundModifiers.background(SizeKt.fillMaxWidth(modifier2, 1.0f),
                        ThemeUtils.isDarkTheme(composerImpl) ? Palette.surfaceDark : Palette.surfaceLight, shapeVariant);
                AlignmentCompanion2.Companion.getClass();
                VerticalBiasTop verticalBiasTop = Alignments.start;
                MeasurePolicy measurePolicyC = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalBiasTop, composerImpl, 0);
                int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContextL = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
                LayoutNodeConstants.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node emission must keep this order: start the reusable node, create it when
                // inserting or reuse the existing one, apply the updaters, emit children, then
                // endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyC);
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextL);
                Integer numValueOf = iHashCode;
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierC);
                composerImpl.startReplaceGroup(2132972678);
                int i6 = 0;
                // i6 tracks the position so the last entry can be recognised and left without a
                // divider.
                for (Object obj : members) {
                    int next = i6 + 1;
                    String str3 = null;
                    // Guards against the index wrapping negative after Integer.MAX_VALUE entries.
                    if (i6 < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    InputState inputState = (InputState) obj;
                    String str = inputState.primaryText;
                    String str2 = inputState.secondaryText;
                    String tertiaryText = inputState.tertiaryText;
                    // An empty tertiary text is passed as null rather than an empty string.
                    if (tertiaryText.length() != 0) {
                        str3 = tertiaryText;
                    }
                    boolean z2 = inputState.primaryFlag;
                    boolean z3 = inputState.secondaryFlag;
                    boolean z4 = inputState.tertiaryFlag;
                    // The click lambda is rebuilt when onMemberClick changed or this entry differs
                    // from the one remembered at the same position.
                    boolean zChanged = (i5 & 57344) == 16384 | composerImpl.changed(inputState);
                    Object objQ = composerImpl.rememberedValue();
                    if (zChanged || objQ == empty) {
                        ClickLambda clickLambda = new ClickLambda(17);
                        objQ = clickLambda;
                        clickLambda.first = onMemberClick;
                        clickLambda.second = inputState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(objQ);
                    }
                    // (i5 >> 3) & 14 shifts memberState's slot down to the first-parameter
                    // position, so memberItem receives its changed state without comparing again.
                    MemberComponents.memberItem(memberState, 0L, str, str2, str3, null, null, null, null, false, null, false, false, false, z3, true, z2, z4, false, (Function0) objQ, null, composerImpl, (i5 >> 3) & 14, 196608, 1327074);
                    // A divider inset 68 from the start goes only between rows. For the last row,
                    // an empty group with its own key keeps the group count the same in both
                    // cases.
                    if (i6 < members.size() - 1) {
                        composerImpl.startReplaceGroup(1051827494);
                        SampleCodec.DrawElevatedSurface(PaddingModifiers.padding(Modifier.Companion, 68.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeUtils.isDarkTheme(composerImpl) ? Palette.dividerDark : Palette.dividerLight, composerImpl, 6, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1052059095);
                        composerImpl.endReplaceGroup();
                    }
                    i6 = next;
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            ComposableKey composableKey2 = ComposeDefaults.defaultKey;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger recomposition of this call;
        // otherwise the scope stores a lambda that calls itemList again.
        ScopeUpdateScope recomposeScopeT = composerImpl.endRestartGroup();
        if (recomposeScopeT != null) {
            // The lambda keeps the resolved modifier and isSelectionMode plus the original i and
            // i2, so a recomposition starts from the same flags.
            UpdateScopeLambda updateScope = new UpdateScopeLambda();
            updateScope.modifier = modifier2;
            updateScope.memberState = memberState;
            updateScope.members = members;
            updateScope.isSelectionMode = isSelectionMode;
            updateScope.onMemberClick = onMemberClick;
            updateScope.changed = i;
            updateScope.defaults = i2;
            VarHandle.storeStoreFence();
            recomposeScopeT.updateScope(updateScope);
        }
    }

    // Reads a value whose field widens to the next size while all bits of the previous field are set
    public static int readVarLengthBits(ParsableBitArray parsableBitArray, int i, int i2, int i3) {
        // Widths above 31 are refused. addExact throws ArithmeticException if the three maxima
        // together overflow int; for example, two widths of 31 give Integer.MAX_VALUE twice.
        Preconditions2.checkStateFlag(Math.max(Math.max(i, i2), i3) <= 31);
        int max1 = (1 << i) - 1;
        int max2 = (1 << i2) - 1;
        Math.addExact(Math.addExact(max1, max2), 1 << i3);
        // -1 means the b() check found too few bits for the next field.
        if (parsableBitArray.b() >= i) {
            int value = parsableBitArray.i(i);
            // Only an all-ones field continues to the next one. Example with widths 5, 8 and 16:
            // reading 31 then 10 returns 41, 31 then 255 adds the third field to 286, and a first
            // value of 7 returns 7.
            if (value == max1) {
                if (parsableBitArray.b() < i2) {
                    return -1;
                }
                int value2 = parsableBitArray.i(i2);
                value += value2;
                if (value2 == max2) {
                    if (parsableBitArray.b() < i3) {
                        return -1;
                    }
                    return parsableBitArray.i(i3) + value;
                }
            }
            return value;
        }
        return -1;
    }

    public static void skipFrameHeader(ParsableBitArray parsableBitArray) {
        // Calls t with 3 and 8, then reads both h() flags before acting on either; the first flag
        // gates t(5) and the second t(6).
        parsableBitArray.t(3);
        parsableBitArray.t(8);
        boolean zH = parsableBitArray.h();
        boolean zH2 = parsableBitArray.h();
        if (zH) {
            parsableBitArray.t(5);
        }
        if (zH2) {
            parsableBitArray.t(6);
        }
    }

    public static void skipBlockData(ParsableBitArray parsableBitArray) {
        // The two-bit mode picks the layout: 0 calls t(6) and stops, 1 calls t with seven times
        // the count, 2 walks entries one by one, and 3 reads only the count.
        int iI = parsableBitArray.i(2);
        if (iI == 0) {
            parsableBitArray.t(6);
            return;
        }
        // The count is one more than the variable-length value, so a -1 from too few bits makes it
        // zero.
        int iReadVarLengthBits = readVarLengthBits(parsableBitArray, 5, 8, 16) + 1;
        if (iI != 1) {
            if (iI == 2) {
                boolean zH = parsableBitArray.h();
                // The flag sets a scale and two widths: true gives scale 1 with widths 7 and 8,
                // false gives scale 5 with widths 5 and 6.
                int i = zH ? 1 : 5;
                int i2 = zH ? 7 : 5;
                int i3 = zH ? 8 : 6;
                for (int i4 = 0; i4 < iReadVarLengthBits; i4++) {
                    int angle;
                    if (parsableBitArray.h()) {
                        parsableBitArray.t(7);
                        angle = 0;
                    } else {
                        // Because of &&, the i2-wide value is read only when the two-bit value is
                        // 3.
                        if (parsableBitArray.i(2) == 3 && parsableBitArray.i(i2) * i != 0) {
                            parsableBitArray.s();
                        }
                        // Example with the flag false: a six-bit value of 36 gives angle 180, so
                        // neither the extra s() nor the trailing h() happens; a value of 18 gives
                        // 90 and both do.
                        angle = parsableBitArray.i(i3) * i;
                        if (angle != 0 && angle != 180) {
                            parsableBitArray.s();
                        }
                        parsableBitArray.s();
                    }
                    if (angle != 0 && angle != 180 && parsableBitArray.h()) {
                        // Advancing i4 here makes this entry also use up the next slot of the
                        // count.
                        i4++;
                    }
                }
                return;
            }
            return;
        }
        parsableBitArray.t(iReadVarLengthBits * 7);
    }

    public static int readIntLE(int i, byte[] bArr) {
        // Little-endian read of four bytes at i, so bytes 01 02 03 04 give 0x04030201. The top
        // byte is not masked, so the result is negative when its high bit is set; the callers mask
        // with 4294967295L to treat it as unsigned.
        return (bArr[i + 3] << 24) | ((bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16));
    }

    /**
     * Mixes two longs with multiplier j3 by XOR, multiply and a 47-bit shift fold, done twice;
     * every length path of cityHash64 ends through it.
     */
    public static long hashMix(long j, long j2, long j3) {
        long j4 = (j ^ j2) * j3;
        long j5 = ((j4 ^ (j4 >>> 47)) ^ j2) * j3;
        return (j5 ^ (j5 >>> 47)) * j3;
    }

    /**
     * Chooses one of seven paths by length: 0, 1 to 3, 4 to 7, 8 to 16, 17 to 32, 33 to 64, and
     * above 64 bytes. Short inputs read overlapping windows from both ends, so every byte affects
     * the result without padding.
     */
    public static long cityHash64(byte[] bArr) {
        int length = bArr.length;
        if (length >= 0 && length <= bArr.length) {
            if (length <= 32) {
                if (length <= 16) {
                    if (length >= 8) {
                        // Reads the first and last eight bytes, which overlap below 16 bytes; at
                        // exactly 8 both reads cover the same bytes.
                        long j2 = (length << 1) + -7286425919675154353L;
                        long jLongValue = readLongLE(0, bArr) + -7286425919675154353L;
                        long jLongValue2 = readLongLE(length - 8, bArr);
                        return hashMix(Long.rotateRight(jLongValue2, 37) * j2 + jLongValue, (Long.rotateRight(jLongValue, 25) + jLongValue2) * j2, j2);
                    }
                    if (length >= 4) {
                        // Lengths 4 to 7 combine the first and last four bytes as unsigned values;
                        // at length 5 the windows are bytes 0-3 and 1-4.
                        return hashMix(length + ((readIntLE(0, bArr) & 4294967295L) << 3), readIntLE(length - 4, bArr) & 4294967295L, (length << 1) + -7286425919675154353L);
                    }
                    if (length > 0) {
                        // Lengths 1 to 3 use the first, middle (length >> 1) and last bytes; at
                        // length 1 all three are byte 0.
                        byte b1 = bArr[0];
                        byte b2 = bArr[length >> 1];
                        long j = (length + ((bArr[length - 1] & 255) << 2)) * -4348849565147123417L
                                ^ ((b1 & 255) + ((b2 & 255) << 8)) * -7286425919675154353L;
                        return (j ^ j >>> 47) * -7286425919675154353L;
                    }
                    // The empty array hashes to the seed constant itself.
                    return -7286425919675154353L;
                }
                // For 17 to 32 bytes, the words at 0, 8, length - 16 and length - 8 cover the
                // whole input with overlap.
                long j3 = (length << 1) + -7286425919675154353L;
                long jLongValue3 = readLongLE(0, bArr) * -5435081209227447693L;
                long jLongValue4 = readLongLE(8, bArr);
                long jLongValue5 = readLongLE(length - 8, bArr) * j3;
                long jLongValue6 = readLongLE(length - 16, bArr) * -7286425919675154353L;
                long rotateRight = Long.rotateRight(jLongValue3 + jLongValue4, 43);
                return hashMix(Long.rotateRight(jLongValue5, 30) + rotateRight + jLongValue6,
                        Long.rotateRight(jLongValue4 + -7286425919675154353L, 18) + jLongValue3 + jLongValue5, j3);
            }
            if (length <= 64) {
                long j18 = (length << 1) + -7286425919675154353L;
                long jLongValue10 = readLongLE(0, bArr) * -7286425919675154353L;
                long jLongValue11 = readLongLE(8, bArr);
                long jLongValue12 = readLongLE(length - 8, bArr) * j18;
                long jLongValue13 = readLongLE(length - 16, bArr) * -7286425919675154353L;
                long rotateRight = Long.rotateRight(jLongValue10 + jLongValue11, 43);
                long firstHalf = Long.rotateRight(jLongValue12, 30) + rotateRight + jLongValue13;
                long firstMix = hashMix(firstHalf, Long.rotateRight(jLongValue11 + -7286425919675154353L, 18) + jLongValue10 + jLongValue12, j18);
                // For 33 to 64 bytes, the same first step runs, then its firstHalf and firstMix
                // seed a second round over offsets 16, 24, length - 32 and length - 24.
                long jLongValue14 = readLongLE(16, bArr) * j18;
                long jLongValue15 = readLongLE(24, bArr);
                long jLongValue16 = (readLongLE(length - 32, bArr) + firstHalf) * j18;
                long jLongValue17 = (readLongLE(length - 24, bArr) + firstMix) * j18;
                long rotateRight1 = Long.rotateRight(jLongValue14 + jLongValue15, 43);
                return hashMix(Long.rotateRight(jLongValue16, 30) + rotateRight1 + jLongValue17,
                        Long.rotateRight(jLongValue15 + jLongValue10, 18) + jLongValue14 + jLongValue16, j18);
            }
            // Longer inputs are mixed in 64-byte blocks, the last block ending at the final byte
            long[] v = new long[2];
            long[] w = new long[2];
            long x = readLongLE(0, bArr) + 95310865018149119L;
            int last = length - 1;
            // end rounds last down to a multiple of 64, and lastIndex equals last. Example: length
            // 100 gives last 99, end 64, lastChunk 35 and lastBlock 36, so the loop handles the
            // block at 0 and the tail block covers bytes 36 to 99, overlapping it.
            int end = last / 64 << 6;
            int lastChunk = last & 63;
            int lastIndex = end + lastChunk;
            int lastBlock = lastIndex - 63;
            long y = 2480279821605975764L;
            long z = 1390051526045402406L;
            int offset = 0;
            // Since length exceeds 64, end is at least 64, so the loop always reaches offset ==
            // end.
            while (true) {
                long j3 = x + y + v[0];
                long j4 = Long.rotateRight(readLongLE(offset + 8, bArr) + j3, 37) * -5435081209227447693L;
                long j5 = y + v[1];
                long j6 = Long.rotateRight(readLongLE(offset + 48, bArr) + j5, 42) * -5435081209227447693L;
                long j7 = j4 ^ w[1];
                long j8 = v[0];
                // y (via j8) takes v[0], and the next weakHashLen call takes v[1], before v is
                // overwritten; reordering these lines changes the hash.
                y = readLongLE(offset + 40, bArr) + j8 + j6;
                x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                weakHashLen(bArr, offset, v[1] * -5435081209227447693L, j7 + w[0], v);
                weakHashLen(bArr, offset + 32, x + w[1], readLongLE(offset + 16, bArr) + y, w);
                offset += 64;
                if (offset == end) {
                    // The tail multiplier depends on the low byte of the last loop round's j7.
                    long mul = ((j7 & 255L) << 1) + -5435081209227447693L;
                    // lastChunk, which is (length - 1) mod 64, is added into w[0] before the final
                    // block is mixed.
                    w[0] += lastChunk;
                    v[0] += w[0];
                    w[0] += v[0];
                    long j12 = x + y + v[0];
                    long j13 = Long.rotateRight(readLongLE(lastIndex - 55, bArr) + j12, 37) * mul;
                    long j14 = y + v[1];
                    long j15 = Long.rotateRight(readLongLE(lastIndex - 15, bArr) + j14, 42) * mul;
                    long j16 = j13 ^ w[1] * 9L;
                    long j17 = v[0] * 9L;
                    long j18 = readLongLE(lastIndex - 23, bArr) + j17 + j15;
                    long j19 = Long.rotateRight(j7 + w[0], 33) * mul;
                    weakHashLen(bArr, lastBlock, v[1] * mul, w[0] + j16, v);
                    weakHashLen(bArr, lastIndex - 31, j19 + w[1], readLongLE(lastIndex - 47, bArr) + j18, w);
                    return hashMix(MathHelpers.combine(j18 ^ j18 >>> 47, -4348849565147123417L, hashMix(v[0], w[0], mul), j16),
                            hashMix(v[1], w[1], mul) + j19, mul);
                }
                z = j7;
            }
        }
        IndexErrors.outOfBounds("Out of bound index with offput: 0 and length: ", 67, length);
        return 0L;
    }

    /**
     * Reads four little-endian longs at i, i + 8, i + 16 and i + 24 and mixes them with seeds j
     * and j2, writing two results into output; callers pass v or w so the state is updated in
     * place.
     */
    public static void weakHashLen(byte[] bArr, int i, long j, long j2, long[] output) {
        long jT = readLongLE(i, bArr);
        long jT2 = readLongLE(i + 8, bArr);
        long jT3 = readLongLE(i + 16, bArr);
        long jT4 = readLongLE(i + 24, bArr);
        long j3 = j + jT;
        long rotateRight = Long.rotateRight(j2 + j3 + jT4, 21);
        long j4 = jT2 + j3 + jT3;
        long j5 = Long.rotateRight(j4, 44) + rotateRight;
        output[0] = j4 + jT4;
        output[1] = j5 + j3;
    }

    public static long readLongLE(int i, byte[] bArr) {
        // ByteBuffer.wrap sets position i and limit i + 8, so getLong reads exactly those bytes;
        // an i with fewer than eight bytes after it throws IndexOutOfBoundsException.
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr, i, 8);
        byteBufferWrap.order(ByteOrder.LITTLE_ENDIAN);
        return byteBufferWrap.getLong();
    }
}
