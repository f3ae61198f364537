package unnamed;

public final class ComposableInvoker3 implements TwoArgFunction {
    public ContentPadding modifier;
    public ArrangementSpec arrangement;
    public androidx.compose.foundation.c border;
    public boolean enabled;
    public androidx.compose.runtime.internal.a content;
    public float elevation;
    public Callback3 onValueChange;
    public Modifier2 flingBehavior;
    public PagerStateHolder state;
    public int changed2;
    public ColorsSpec colors;
    public TextStyleSpec textStyle;
    public androidx.compose.foundation.gestures.snapping.a snapLayoutInfo;
    public int changedFlags;
    public int defaultFlags;
    public PageSizeSpec shape;

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        PagerComposables.pager(this.state, this.flingBehavior, this.modifier, this.shape, this.elevation, this.arrangement, this.snapLayoutInfo, this.enabled, this.onValueChange, this.colors, this.textStyle, this.border, this.content, (UiComposer) composer, ChangedFlags.update(this.changedFlags | 1), ChangedFlags.update(this.changed2), this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
