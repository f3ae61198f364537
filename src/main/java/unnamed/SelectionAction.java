/*
 * One Function0 whose action is picked by actionIndex and applied to the selectionManager field.
 * Index 0 returns the negation of its B field. Index 1 builds an EditResult2 from o().a over the
 * range 0 to the length of its b text, passes it to c, and stores the result's selection in w and
 * u. Any other index invokes g when it is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {

    public final int actionIndex;
    /**
     * Must be set before invoke; every branch reads it.
     */
    public androidx.compose.foundation.text.selection.f selectionManager;

    public SelectionAction(int index) {
        this.actionIndex = index;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;

        Function0 onSelectionChange;
        Unit unit = Unit.INSTANCE;

        androidx.compose.foundation.text.selection.f selectionManager = this.selectionManager;
        switch (index) {
            case 0:
                // This branch returns a Boolean, while the other branches return Unit.
                return !selectionManager.B;
            case 1:
                EditResult2 result = androidx.compose.foundation.text.selection.f.e(
                        selectionManager.o().a, TextRange.fromBounds(
                                0,
                                selectionManager.o().a.b.length()
                        )
                );
                selectionManager.c.invoke(result);
                // The new selection is stored twice: wrapped into w, and copied into u through
                // copyDefault before h(true) is called.
                long newSelection = result.selection;
                selectionManager.w = Selection2.wrap(newSelection);
                selectionManager.u = EditResult2.copyDefault(selectionManager.u, null, newSelection, 5);
                selectionManager.h(true);
                return unit;
            default:
                onSelectionChange = selectionManager.g;
                // A null g makes this a no-op that still returns Unit.
                if (onSelectionChange != null) {
                    onSelectionChange.invoke();
                }
                return unit;
        }
    }
}
