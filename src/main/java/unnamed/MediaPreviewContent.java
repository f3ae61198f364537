package unnamed;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Compose lambda: fields are captured state, and the arguments are modifier, composer and change
 * flags.
 */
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
    public Callback3 onValueChange;
    public boolean isEmpty;
    public boolean showHeader;
    public boolean showFooter;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean z = this.isSlider;
        float f = this.sliderValue;
        Callback3 callback3 = this.onValueChange;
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
        int intValue = ((Integer) p3).intValue();
        modifierTransform.getClass();
        // Composes the content unless the composer may skip this group.
        if (composerImpl.T(intValue & 1, (intValue & 17) != 16)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            EmptySlotMarker empty = ComposerSlots.empty;
            if (z) {
                // Each branch opens its own group with a distinct key so the composer keeps their
                // slots apart.
                composerImpl.c0(-1346073868);
                boolean changed = composerImpl.f(callback3);
                Object lambdaC1 = composerImpl.Q();
                // The wrapper is rebuilt only when the callback changed or the slot is still
                // empty, so recompositions reuse one instance.
                if (changed || lambdaC1 == empty) {
                    ChangeCallback changeCallback = new ChangeCallback(2);
                    lambdaC1 = changeCallback;
                    changeCallback.callback = callback3;
                    // The fence publishes the wrapper's callback field before the instance is
                    // stored in the slot table.
                    VarHandle.storeStoreFence();
                    composerImpl.m0(lambdaC1);
                }
                MediaSlider.Slider(f, (Callback3) lambdaC1, composerImpl, 0);
                composerImpl.p(false);
            } else if (z2) {
                composerImpl.c0(-1346062414);
                boolean changed = composerImpl.f(callback3);
                Object actionDispatcher = composerImpl.Q();
                if (changed || actionDispatcher == empty) {
                    ActionDispatcher dispatcher = new ActionDispatcher(2);
                    actionDispatcher = dispatcher;
                    dispatcher.callback = callback3;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(actionDispatcher);
                }
                // Two wrappers with different modes share one callback, each cached in its own
                // slot, in this fixed order.
                NoArgFunction noArgLambdaC2 = (NoArgFunction) actionDispatcher;
                boolean changed2 = composerImpl.f(callback3);
                Object actionDispatcher2 = composerImpl.Q();
                if (changed2 || actionDispatcher2 == empty) {
                    ActionDispatcher dispatcher2 = new ActionDispatcher(3);
                    actionDispatcher2 = dispatcher2;
                    dispatcher2.callback = callback3;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(actionDispatcher2);
                }
                BannerAdapter.MessageBanner(z3, noArgLambdaC2, (NoArgFunction) actionDispatcher2, composerImpl, 0);
                composerImpl.p(false);
            } else if (z4) {
                composerImpl.c0(1222179010);
                Modifier2 modifierFillMaxWidth = ColorTheme.fillMaxWidth(Modifier2.Companion, 1.0f);
                String strStringResource = StringResources.stringResource(R.string.blur_instructions, composerImpl);
                LayoutModifier value = ColorSchemes.textStyle(composerImpl);
                long textColor = ColorTokens2.textSecondary;
                TextAlignCompanion.Companion.getClass();
                // The literal 48 and 130040 are the change and default flag masks that go with the
                // positional arguments.
                TextComposable.Text(strStringResource, modifierFillMaxWidth, textColor, null, 0L, null, null, null, 0L, TextAlignCompanion.textAlign(3), 0L, 0, false, 0, 0, value, composerImpl, 48, 0, 130040);
                composerImpl.p(false);
            } else if (z5) {
                // The empty state still opens and closes a group so slot positions stay stable
                // across branch changes.
                composerImpl.c0(1222861909);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1346037860);
                MediaPreviewLayout.Content(screens, messageType, arrayList, z6, z7, arrayList2, callback3, composerImpl, 0);
                composerImpl.p(false);
            }
        } else {
            // Skipping reuses the previous output of this group.
            composerImpl.W();
        }
        return Unit2.INSTANCE;
    }
}
