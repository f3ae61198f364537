package unnamed;

/** No modal is shown; the effect flow's initial value. */
public final class NoEffect implements SendingEffect {
    public static final NoEffect INSTANCE = new NoEffect();

    private NoEffect() {
    }
}
