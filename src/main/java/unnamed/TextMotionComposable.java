package unnamed;

public final class TextMotionComposable implements Function2 {
    public boolean enabled;
    public Callback3 onValueChange;
    public int changed;
    public Modifier2 modifier;
    public float[] values;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls textMotion again with the stored fields and the composer passed as the first
        // invoke argument.
        ThemeColors.textMotion(this.modifier, this.enabled, this.values, this.onValueChange, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit2.INSTANCE;
    }
}
