/*
 * Returns the long from the selection's m method for the isForward flag; selection must be set
 * first.
 */
package unnamed;

public final class SelectionOffsetProvider implements OffsetProvider {
    public androidx.compose.foundation.text.selection.f selection;
    public boolean isForward;

    @Override // unnamed.OffsetProvider
    public final long getCursorOffset() {
        return this.selection.m(this.isForward);
    }
}
