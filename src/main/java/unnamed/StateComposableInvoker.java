package unnamed;

/**
 * Holds the arguments for one StateComposables.render call so the call can be replayed as a
 * two-argument function.
 */
public final class StateComposableInvoker implements TwoArgFunction {
    public ItemStateModel state;
    public String label;
    public long startTime;
    public long endTime;
    public Integer sizeOverride;
    public boolean enabled;
    public Modifier2 shape;
    public boolean selected;
    public NoArgFunction onClick, onLongClick, onDismiss;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored; the stored flags are passed with bit 1 set,
        // through ChangedFlags.update.
        StateComposables.render(this.state, this.label, this.startTime, this.endTime, this.sizeOverride, this.enabled, this.shape, this.selected,
                this.onClick, this.onLongClick, this.onDismiss, (ComposerHandle) composer, ChangedFlags.update(this.flags | 1));
        return Unit2.INSTANCE;
    }
}
