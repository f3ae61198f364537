package unnamed;

public final class ComposeContentLambda4 implements Function3 {
    public ModifierProvider modifierProvider;
    public boolean enabled;
    public boolean focusable;
    public InteractionConfig interactionSource;
    public NoArgFunction onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1525724089);
        SemanticsKey interactionSource = ComposeDefaults.defaultKey;
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        // First composition creates the source; later passes reuse the stored one.
        if (rememberedValue == ComposerCompanion.empty) {
            rememberedValue = Interactions.newSource();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MutableInteraction interaction = (MutableInteraction) rememberedValue;
        Modifier2 result = InteractionModifiers.attach(Modifier2.Companion, interaction, this.modifierProvider).then(new ClickableElement(this.enabled, interaction, null, this.focusable, this.interactionSource, this.onClick));
        composerImpl.endGroup(false);
        return result;
    }
}
