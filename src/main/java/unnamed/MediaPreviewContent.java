/*
 * Composable lambda body that chooses the media preview content from its captured flags, in a
 * fixed priority: a slider, a message banner, blur instructions text, an empty group, or else the
 * full preview layout. Its creator sets the fields before invoke is called. invoke then receives
 * the modifier, the composer and the changed bitmask. Each branch runs in its own replace group
 * with a distinct key, so slot data is not shared between branches. The wrappers around
 * onValueChange are remembered and rebuilt only when that callback changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class MediaPreviewContent implements Function3 {
    public boolean isSlider;
    public boolean showPlayback;
    public boolean isEnabled;
    public boolean showBlurInstructions;
    public Screens screen;
    public MessageType messageType;
    public ArrayList messages;
    public ArrayList attachments;
    public float sliderValue;
    public Function1 onValueChange;
    public boolean isEmpty;
    public boolean showHeader;
    public boolean showFooter;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean z = this.isSlider;
        float f = this.sliderValue;
        Function1 callback3 = this.onValueChange;
        boolean z2 = this.showPlayback;
        boolean z3 = this.isEnabled;
        boolean z4 = this.showBlurInstructions;
        boolean z5 = this.isEmpty;
        Screens screens = this.screen;
        MessageType messageType = this.messageType;
        ArrayList arrayList = this.messages;
        boolean z6 = this.showHeader;
        boolean z7 = this.showFooter;
        ArrayList arrayList2 = this.attachments;
        ModifierTransform modifierTransform = (ModifierTransform) p1;
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) p2);
        // p3 is the changed bitmask. Bit 0 is the force flag, and (intValue & 17) != 16 decides
        // whether the body must run; e.g. 16 lets the composer skip, while 0 or 17 runs the body.
        int intValue = ((Integer) p3).intValue();
        // A null modifier throws NullPointerException; the modifier is not used beyond this check.
        modifierTransform.getClass();
        // Composes the content unless the composer may skip this group.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            // Composer.Companion.getEmpty is what rememberedValue returns for a slot that has
            // never been written, so comparing against it detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            // Branch order decides the result: a true isSlider wins even when other flags are also
            // true.
            if (z) {
                composerImpl.startReplaceGroup(-1346073868);
                // The ChangeCallback wrapping onValueChange is remembered, and it is rebuilt only
                // on first composition or when the callback differs from the previous one.
                boolean changed = composerImpl.changed(callback3);
                Object lambdaC1 = composerImpl.rememberedValue();
                if (changed || lambdaC1 == empty) {
                    ChangeCallback changeCallback = new ChangeCallback(2);
                    lambdaC1 = changeCallback;
                    changeCallback.callback = callback3;
                    // The fence makes the callback field visible before the wrapper is stored in
                    // the slot table.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambdaC1);
                }
                MediaSlider.Slider(f, (Function1) lambdaC1, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (z2) {
                composerImpl.startReplaceGroup(-1346062414);
                boolean changed = composerImpl.changed(callback3);
                // Two ActionDispatchers, created with 2 and 3, are remembered in consecutive
                // slots. Both wrap the same callback and become the banner's two Function0
                // arguments.
                Object actionDispatcher = composerImpl.rememberedValue();
                if (changed || actionDispatcher == empty) {
                    ActionDispatcher dispatcher = new ActionDispatcher(2);
                    actionDispatcher = dispatcher;
                    dispatcher.callback = callback3;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(actionDispatcher);
                }
                Function0 noArgLambdaC2 = (Function0) actionDispatcher;
                // This second changed check reads the next slot, so both dispatchers are rebuilt
                // together when the callback changes.
                boolean changed2 = composerImpl.changed(callback3);
                Object actionDispatcher2 = composerImpl.rememberedValue();
                if (changed2 || actionDispatcher2 == empty) {
                    ActionDispatcher dispatcher2 = new ActionDispatcher(3);
                    actionDispatcher2 = dispatcher2;
                    dispatcher2.callback = callback3;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(actionDispatcher2);
                }
                // isEnabled is passed to the banner along with the two actions.
                BannerAdapter.MessageBanner(z3, noArgLambdaC2, (Function0) actionDispatcher2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (z4) {
                composerImpl.startReplaceGroup(1222179010);
                // The blur instructions fill the full width and use the theme text style with the
                // secondary text colour.
                Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                String strStringResource = StringResources.stringResource(R.string.blur_instructions, composerImpl);
                TextStyle value = ColorSchemes.textStyle(composerImpl);
                long textColor = ColorTokens2.textSecondary;
                TextAlignCompanion.Companion.getClass();
                TextComposable.Text(strStringResource, modifierFillMaxWidth, textColor, null, 0L, null, null, null, 0L, TextAlignCompanion.textAlign(3), 0L, 0, false, 0, 0, value, composerImpl, 48, 0, 130040);
                composerImpl.endReplaceGroup();
            } else if (z5) {
                // An empty group is still started and ended, so the slot structure stays
                // consistent when nothing is shown.
                composerImpl.startReplaceGroup(1222861909);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1346037860);
                // The default branch passes the screen, message type, both lists, the header and
                // footer flags and the callback to MediaPreviewLayout.Content.
                MediaPreviewLayout.Content(screens, messageType, arrayList, z6, z7, arrayList2, callback3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When the composer skips, the content composed earlier for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
