/*
 * Float property accessor that ignores its target and reads or writes its own scrollState holder's
 * value.
 */
package unnamed;

public final class ScrollValueAdapter extends FloatPropertyAccessor {
    public FloatHolder scrollState;

    @Override
    public final float getValue(Object target) {
        return this.scrollState.value;
    }

    @Override
    public final void setValue(Object target, float value) {
        this.scrollState.value = value;
    }
}
