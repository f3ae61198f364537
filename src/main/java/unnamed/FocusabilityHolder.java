/*
 * Holds one process-wide Boolean flag behind a singleton StateListener. Setting it through one
 * reference changes what every caller reads, and reading it before the first setEnabled call
 * throws IllegalStateException.
 */
package unnamed;

public final class FocusabilityHolder implements StateListener {

    public static Boolean canFocus;
    public static final FocusabilityHolder INSTANCE = new FocusabilityHolder();

    @Override
    public final boolean isEnabled() {
        if (canFocus == null) {
            throw CommonUtils.createIllegalStateException("canFocus is read before it is written");
        }
        return canFocus.booleanValue();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        canFocus = enabled;
    }

}
