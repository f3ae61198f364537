/*
 * Composable profile screen drawn as a vertically scrolling, horizontally centred column. The
 * column holds a back button, the avatar, the name, contact action buttons, the about-me text and
 * the profile fields. When allowed, a block-user button follows. The function uses a restart group
 * and skips its body when the composer reports none of its three inputs changed. It then hands the
 * composer a slot holding those inputs so the call can run again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.TreeMap;

import org.bouncycastle.pqc.crypto.xmss.BDS;
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap;

import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import com.melronix.profile.presentation.profile.component.ProfileImageKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ProfileComposables {
    public static final void ProfileHeader(com.melronix.components.utils.AvatarUtils avatarLoader, UserProfileUi profile, Function1 content, Composer composer, int i) {
        String name = profile.name;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(956551140);
        // Each argument gets its own bits in the change mask: 4, 32 or 256 when the instance
        // changed, 2, 16 or 128 when it did not. These are merged with the caller's flags. If only
        // the profile changed, the mask gains 2|32|128.
        int i2 = i | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | (composerImpl.changedInstance(profile) ? 32 : 16) | (composerImpl.changedInstance(content) ? 256 : 128);
        // When all three are unchanged the masked value is 2|16|128 = 146, which lets
        // shouldExecute skip the body unless bit 1 of the mask is set.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposableKey groupKey = ComposeDefaults.key;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillBoth = ColorTheme.FillBoth;
            companion.then(fillBoth);
            Modifier scrollModifier = ScrollModifiers.scroll(fillBoth, ScrollModifiers.rememberState(composerImpl), true);
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignments.horizontalCenter;
            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; on later passes the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(noArgFunction);
            } else {
                composerImpl.useNode();
            }
            // Each node property is written only when its value differs from the one already
            // stored.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Integer hash = keyHash;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
            ProfileBackButton.BackButton(content, composerImpl, 0);
            // Only the avatar loader's change bits (i2 & 14) are forwarded, together with the
            // fixed flags 3072.
            ProfileImageKt.renderProfileImage(avatarLoader, profile.userId, name, ColorTheme.paddingAll(ColorTheme.fillHorizontal(companion, 1.0f), 340.0f), composerImpl, (i2 & 14) | 3072);
            TextComposable.text(name, PaddingModifiers.padding(companion, 16.0f), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.titleStyle(composerImpl), composerImpl, 48, 0, 131068);
            // Shifting by 3 moves the profile and content change bits into the first two argument
            // slots of the children. For example, profile changed (32) becomes 4, and 0x7e drops
            // everything else.
            int childFlags = (i2 >> 3) & 0x7e;
            ContactActions.drawButtons(profile, content, null, composerImpl, childFlags);
            Modifier aboutMePadding = PaddingModifiers.padding(companion, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            String aboutMe = profile.aboutMe;
            // A missing about-me still renders, as an empty string.
            String aboutMeText = aboutMe == null ? "" : aboutMe;
            androidx.compose.ui.text.TextStyle bodyStyle = ColorSchemes.bodyStyle(composerImpl);
            TextComposable.text(aboutMeText, aboutMePadding, ColorTokens2.secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 48, 0, 131064);
            ProfileComponentsKt.renderProfileFields(profile, content, composerImpl, childFlags);
            // The block button appears only for users that can be blocked and are not federated.
            // The empty replace group keeps the group structure matched across both branches.
            if (!profile.canBlockUser || profile.isFederated) {
                composerImpl.startReplaceGroup(-255273240);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-255665328);
                boolean isBlocked = profile.isBlocked;
                boolean isBot = profile.isBot;
                // The cached block action is rebuilt when the content change bit (256) is set,
                // when the profile instance changed, or when nothing is cached yet.
                boolean g = ((i2 & 896) == 256) | composerImpl.changedInstance(profile);
                Object Q = composerImpl.rememberedValue();
                if (g || Q == Composer.Companion.getEmpty()) {
                    DispatchingLambda blockAction = new DispatchingLambda(20);
                    Q = blockAction;
                    blockAction.target = profile;
                    blockAction.argument = content;
                    // The fence makes the captured fields visible before the lambda is stored in
                    // the composer.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(Q);
                }
                BlockButtons.BlockUserButton(isBlocked, isBot, (Function0) Q, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Nothing changed, so the previously composed content is kept untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        // A non-null scope means this call can be restarted. The slot captures the same three
        // arguments so the scope can re-run ProfileHeader with them.
        if (t != null) {
            ComposableSlot slot = new ComposableSlot(13);
            slot.capturedD = avatarLoader;
            slot.capturedB = profile;
            slot.capturedC = content;
            VarHandle.storeStoreFence();
            t.updateScope((kotlin.jvm.functions.Function2) slot);
        }
    }
}
