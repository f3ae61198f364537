/*
 * A picker node that holds a view state; `defaultState` returns the shared `Companion` instance.
 */
package unnamed;

public final class EmojiPickerItem extends BaseNode implements PickerItem {
    public static final RetryCounter Companion = new RetryCounter(24);

    public PickerViewState viewState;

    @Override
    public final Object defaultState() {
        return Companion;
    }
}
