package unnamed;

import com.facebook.common.internal.ImmutableMap;
import com.facebook.imagepipeline.request.ImageRequest.CacheChoice;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ContactActions {
    // Limbs of the prime 2^255 - 19, least significant first.
    public static final int[] primeLimbs = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    public static final int[] shiftedPrimeLimbs = {361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};

    /**
     * Draws the row of contact action buttons: chat, video call, voice call and e-mail, each only
     * when its flag allows it. Bit pairs in i are the caller's change flags: 6 covers uIState and
     * 0x30 covers callback3.
     */
    public static final void drawButtons(UserProfileUi uIState, Function1 callback3, Modifier modifier, Composer composer2, int i) {
        boolean canSendEmail = uIState.canSendEmail;
        boolean isBot = uIState.isBot;
        boolean canStartChat = uIState.canStartChat;
        boolean canMakeCall = uIState.canMakeCall;
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-408749338);
        int dirty;
        // Each argument's change state is worked out only when the caller left its two bits at
        // zero. 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            dirty = (composer.changed(uIState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // 0x180 marks the modifier slot as settled, so the modifier argument never forces
        // recomposition.
        int i3 = ((i & 0x30) == 0 ? dirty | (composer.changed(callback3) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // Skips all work when the low bit is clear and neither uIState nor callback3 has changed
        // (0x93 masked to 146).
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            Modifier.Companion defaultModifierCompanion = Modifier.Companion;
            CompositionLocalKey unusedLocal = CompositionLocals.current;
            // Nothing to show: no chat, and either a bot or neither calls nor e-mail.
            if (!canStartChat && (isBot || !canMakeCall && !canSendEmail)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    DrawButtonsRestartLambda restart = new DrawButtonsRestartLambda(0);
                    restart.uiState = uIState;
                    restart.callback = callback3;
                    restart.modifier = defaultModifierCompanion;
                    restart.changed = i;
                    // The fence makes the lambda's fields visible before the lambda is published
                    // to the restart scope.
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier l = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(defaultModifierCompanion, 1.0F), 8.0F, 16.0F);
            HorizontalArrangement spacing = Arrangements.spacedBy(8.0F);
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(spacing, Alignments.centerVertically, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier e = ComposedModifierKt.materializeModifier(composer, l);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = hashCode;
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), e);
            Object empty = Composer.Companion.getEmpty();
            RowItemScope rowScope = RowItemScope.instance;
            // Every branch opens and closes a replace group, even when empty, so the group
            // structure stays matched across recompositions.
            if (canStartChat) {
                composer.startReplaceGroup(1250417764);
                Modifier a3 = rowScope.weight(defaultModifierCompanion, 1.0F, true);
                String d = StringResources.get(R.string.message, composer);
                // The click lambda is rebuilt only when callback3 changed or nothing has been
                // remembered yet. Otherwise the cached instance is reused.
                boolean callbackChanged = (i3 & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    ActionCallbacks startChat = new ActionCallbacks(28);
                    remembered = startChat;
                    startChat.callback = callback3;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                usedModifier = defaultModifierCompanion;
                LabeledIconButton.render(a3, R.drawable.ic_new_message, d, onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                usedModifier = defaultModifierCompanion;
                composer.startReplaceGroup(1250683000);
                composer.endReplaceGroup();
            }
            // Bots get no call or e-mail buttons, even when the call and e-mail flags are set.
            if (!isBot) {
                composer.startReplaceGroup(1250805698);
                if (canMakeCall) {
                    composer.startReplaceGroup(1250820981);
                    Modifier a4 = rowScope.weight(usedModifier, 1.0F, true);
                    String d2 = StringResources.get(R.string.video, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        ActionCallbacks videoCall = new ActionCallbacks(29);
                        remembered = videoCall;
                        videoCall.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(a4, R.drawable.ic_videocall_outline, d2, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251131384);
                    composer.endReplaceGroup();
                }
                if (canMakeCall) {
                    composer.startReplaceGroup(1251180085);
                    Modifier a5 = rowScope.weight(usedModifier, 1.0F, true);
                    String d3 = StringResources.get(R.string.call, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        ContactActionCallbacks voiceCall = new ContactActionCallbacks(0);
                        remembered = voiceCall;
                        voiceCall.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(a5, R.drawable.ic_voicecall_outline, d3, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251490488);
                    composer.endReplaceGroup();
                }
                if (canSendEmail) {
                    composer.startReplaceGroup(1251539592);
                    Modifier a6 = rowScope.weight(usedModifier, 1.0F, true);
                    String d4 = StringResources.get(R.string.email, composer);
                    boolean callbackChanged = (i3 & 0x70) == 32;
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        ContactActionCallbacks sendEmail = new ContactActionCallbacks(1);
                        remembered = sendEmail;
                        sendEmail.callback = callback3;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    LabeledIconButton.render(a6, R.drawable.ic_email_outline, d4, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1251831736);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1251841656);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            DrawButtonsRestartLambda restart = new DrawButtonsRestartLambda(1);
            restart.uiState = uIState;
            restart.callback = callback3;
            restart.modifier = usedModifier;
            restart.changed = i;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * SMALL selects the first provider and DEFAULT selects the second. Any other cache choice
     * returns null.
     */
    public static final ProviderWrapper pickCache(CacheRequest imageRequest, ProviderWrapper providerWrapper, ProviderWrapper providerWrapper2, ImmutableMap immutableMap) {
        CacheChoice cacheChoice = imageRequest.cacheChoice;
        if (cacheChoice == CacheChoice.SMALL) {
            return providerWrapper;
        }
        if (cacheChoice == CacheChoice.DEFAULT) {
            return providerWrapper2;
        }
        return null;
    }

    /**
     * Field multiplication: builds a full 16-limb product, then folds it back below 2^255 - 19.
     */
    public static void multiply(int[] a, int[] b, int[] out) {
        int[] tt = new int[16];
        UInt256Math.multiply(a, b, tt);
        reduceWide(tt, out);
    }

    // Reduces a 16-limb product modulo 2^255 - 19 into eight limbs.
    public static void reduceWide(int[] zz, int[] z) {
        int previous;
        int zz7 = previous = zz[7];
        // z receives zz shifted right by 255 bits: each limb takes the top bit of the limb below
        // it.
        for (int i = 0; i < 8; i++) {
            int zzVal = zz[i + 8];
            z[i] = (previous >>> 31) | (zzVal << 1);
            previous = zzVal;
        }
        long j = (z[0] & 0xffffffffL) * 19L + (zz[0] & 0xffffffffL);
        z[0] = (int) j;
        long j3 = (z[1] & 0xffffffffL) * 19L + (zz[1] & 0xffffffffL) + (j >>> 32);
        z[1] = (int) j3;
        long j4 = (z[2] & 0xffffffffL) * 19L + (zz[2] & 0xffffffffL) + (j3 >>> 32);
        z[2] = (int) j4;
        long j5 = (z[3] & 0xffffffffL) * 19L + (zz[3] & 0xffffffffL) + (j4 >>> 32);
        z[3] = (int) j5;
        long j6 = (z[4] & 0xffffffffL) * 19L + (zz[4] & 0xffffffffL) + (j5 >>> 32);
        z[4] = (int) j6;
        long j7 = (z[5] & 0xffffffffL) * 19L + (zz[5] & 0xffffffffL) + (j6 >>> 32);
        z[5] = (int) j7;
        long j8 = (z[6] & 0xffffffffL) * 19L + (zz[6] & 0xffffffffL) + (j7 >>> 32);
        z[6] = (int) j8;
        long j9 = 19L * (z[7] & 0xffffffffL) + (0xffffffffL & zz[7]) + (j8 >>> 32);
        int z7 = (int) j9;
        z[7] = z7;
        // Bit 255 of the low half was counted in the high part, so it is removed here. The
        // overflow above bit 255 is then folded back in, times 19.
        z[7] = IntArrayOps.addWordTo(7, ((z7 >>> 31) - (zz7 >>> 31) + ((int) (j9 >>> 32) << 1)) * 19, z) + (0x7fffffff & z7);
        // At most one subtraction of the prime is needed to bring the result into the range 0 to
        // p-1.
        if (UInt256Math.greaterOrEqual(z, primeLimbs)) {
            reduceByNineteen(z);
        }
    }

    /**
     * Reduces a + x·2^256. Since 2^256 is congruent to 38, x and the top bit of a are folded in,
     * times 19.
     */
    public static void multiplySmall(int x, int[] a) {
        int a7 = a[7];
        a[7] = IntArrayOps.addWordTo(7, (x << 1 | a7 >>> 31) * 19, a) + (a7 & 0x7fffffff);
        if (UInt256Math.greaterOrEqual(a, primeLimbs)) {
            reduceByNineteen(a);
        }
    }

    public static void square(int[] a, int[] out) {
        int[] zz = new int[16];
        UInt256Math.square(a, zz);
        reduceWide(zz, out);
    }

    /**
     * Squares a x times in a row. An x of 0 or less still squares once.
     */
    public static void squareTimes(int x, int[] a, int[] out) {
        int[] zz = new int[16];
        UInt256Math.square(a, zz);
        reduceWide(zz, out);
        while (--x > 0) {
            UInt256Math.square(out, zz);
            reduceWide(zz, out);
        }
    }

    /**
     * Adding 19 and clearing 2^255 is the same as subtracting 2^255 - 19.
     */
    public static void reduceByNineteen(int[] a) {
        long x = (a[0] & 0xffffffffL) + 19L;
        a[0] = (int) x;
        long carry = x >> 32;
        if (carry != 0L) {
            carry = IntArrayOps.incrementAt(7, 1, a);
        }
        a[7] = (int) ((a[7] & 0xffffffffL) - 2147483648L + carry);
    }

    public static void subtract(int[] a, int[] b, int[] out) {
        // On a borrow the wrapped result is brought back by adding the prime: minus 19, plus
        // 2^255.
        if (UInt256Math.subtract(a, b, out) != 0) {
            long carry = (out[0] & 0xffffffffL) - 19L;
            out[0] = (int) carry;
            long x = carry >> 32;
            if (x != 0L) {
                x = IntArrayOps.decrementAt(7, 1, out);
            }
            out[7] = (int) ((0xffffffffL & out[7]) + 2147483648L + x);
        }
    }

    /**
     * Doubles x with a one-bit shift, then subtracts the prime once if needed.
     */
    public static void mulByConstant(int[] x, int[] z) {
        IntArrayOps.shiftUpBit(8, 0, x, z);
        if (UInt256Math.greaterOrEqual(z, primeLimbs)) {
            reduceByNineteen(z);
        }
    }
}
