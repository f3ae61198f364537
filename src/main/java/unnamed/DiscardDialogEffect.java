package unnamed;

/** Shows the discard dialog (SendingEffectHost: DiscardDialog). */
public final class DiscardDialogEffect implements SendingEffect {
    public static final DiscardDialogEffect INSTANCE = new DiscardDialogEffect();

    private DiscardDialogEffect() {
    }
}
