package unnamed;

/**
 * One lambda class for two composables; kind selects EmojiButton (0) or LabeledItem (other), and
 * fields carry their arguments.
 */
public final class ComposeLambdaInvoker2 implements TwoArgFunction {
    public String label;
    public NoArgFunction content;
    public Object state;
    public boolean enabled;

    public int modifiers;
    public int changedFlags;

    public final int kind;

    public ComposeLambdaInvoker2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;

        Unit2 unit = Unit2.INSTANCE;

        switch (kind) {
            case 0: {
                String label = this.label;
                NoArgFunction content = this.content;
                Modifier2 modifier = (Modifier2) this.state;
                boolean enabled = this.enabled;

                int modifiers = this.modifiers;
                int changedFlags = this.changedFlags;

                var composer2 = (ComposeComposer) composer;

                // Setting bit 1 forces the recomposition flags to be treated as changed for this
                // call.
                int h = ChangedFlags.updateChangedFlags(modifiers | 1);
                EmojiPickerKt.EmojiButton(label, content, modifier, enabled, composer2, h, changedFlags);

                break;
            }
            default: {
                var label = this.label;
                var state = (Integer) this.state;
                var modifiers = this.modifiers;
                var enabled = this.enabled;

                var content = this.content;
                var changedFlags = this.changedFlags;

                var composer3 = (ComposeComposer) composer;

                // Here changedFlags, not modifiers, carries the flags passed to LabeledItem.
                int h2 = ChangedFlags.updateChangedFlags(changedFlags | 1);
                LabeledItemKt.LabeledItem(label, state, modifiers, enabled, content, composer3, h2);

                break;
            }
        }
        return unit;
    }
}
