package unnamed;

/** Shows the error dialog (SendingEffectHost: ErrorDialog). */
public final class ErrorDialogEffect implements SendingEffect {
    public static final ErrorDialogEffect INSTANCE = new ErrorDialogEffect();

    private ErrorDialogEffect() {
    }
}
