package unnamed;

import com.melronix.media.presentation.sending.component.SendingComponentKt;

public final class ActionLambda implements TwoArgFunction {
    public String $contentDescription;
    public int $icon;
    public final int variant;

    public ActionLambda(int i) {
        this.variant = i;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the changed flags set to 2 mean unchanged, in which case the
                // composable may skip the redraw.
                boolean z = (intValue & 3) != 2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldRun(intValue & 1, z)) {
                    UiModifier h = SizeModifiers.withSize(UiModifier.Companion, 24.0f);
                    String str = this.$contentDescription;
                    IconButtons.drawIcon(PainterResources.load(this.$icon, composerImpl, 0), str, h,
                            DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkIconTint : ColorTokens2.lightIconTint,
                            composerImpl, 392, 0);
                } else {
                    composerImpl.skipRest();
                }
                return Unit2.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // In this case $icon carries the caller's changed flags. Bit 1 is forced on before
                // those flags are passed along.
                TextBlock.draw(this.$contentDescription, composer2, ChangedFlags.updateFlags(this.$icon | 1));
                return Unit2.INSTANCE;
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                SendingComponentKt.mediaGallery(this.$contentDescription, composer3, ChangedFlags.updateFlags(this.$icon | 1));
                return Unit2.INSTANCE;
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                SendingComponentKt.mediaPlaceholder(this.$contentDescription, composer4, ChangedFlags.updateFlags(this.$icon | 1));
                return Unit2.INSTANCE;
            default:
                ComposeContext composer5 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TextLine.draw(this.$contentDescription, composer5, ChangedFlags.updateFlags(this.$icon | 1));
                return Unit2.INSTANCE;
        }
    }
}
