/*
 * One-argument function whose behaviour is chosen by a kind code fixed at construction. Kind 0
 * treats the argument as a list and builds a labeled list from it. Every other kind treats the
 * argument as a semantics node: it sets the label and registers a labeled action wrapping a
 * NoOpAction.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsFunction implements Function1 {

    /**
     * 0 selects the list branch; any other value selects the node branch.
     */
    public final int kind;
    public String label;
    public boolean enabled;

    public SemanticsFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0: {
                String name = label;
                boolean selectInactiveTab = enabled;
                List children = (List) (obj);

                // enabled is passed as the third argument to LabeledListFactory.create.
                return LabeledListFactory.create(name, children, selectInactiveTab);
            }
            default: {
                boolean isVisible = enabled;
                String testTag = label;
                SemanticsChangeListener node = (SemanticsChangeListener) obj;

                // f.h is called only when enabled is true; f.i and the action registration always
                // run.
                if (isVisible) {
                    androidx.compose.ui.semantics.f.h(node, 0);
                }

                androidx.compose.ui.semantics.f.i(node, testTag);
                // The NoOpAction is built with code 9 and wrapped in a LabeledAction whose first
                // argument is null.
                NoOpAction noOpAction = new NoOpAction(9);

                node.onSemanticsChanged(
                        androidx.compose.ui.semantics.a.v,
                        new LabeledAction(null, noOpAction));

                return Unit.INSTANCE;
            }
        }
    }
}
