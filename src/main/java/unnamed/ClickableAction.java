/*
 * Callback whose action is chosen by kind and applied to the node field, which must be assigned
 * before invoke because it is read without a null check. Kind 0 reads the indication factory
 * provided through LocalIndicationKey and stores it on the node. When it replaces a different
 * earlier factory, it may clear B and call e1. Any other kind runs the node's w callback and
 * returns TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableAction implements Function0 {
    public androidx.compose.foundation.a node;
    public final int kind;

    public ClickableAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final androidx.compose.foundation.a node = this.node;
        switch (kind) {
            default: {
                node.w.invoke();
                return Boolean.TRUE;
            }
            case 0: {
                final IndicationFactory indicationFactory = (IndicationFactory) ModifierLocalReader.read(node, LocalIndicationKey.local);
                // A missing factory is reported through IllegalArgumentHelper.fail with the
                // migration message.
                if (indicationFactory == null) {
                    IllegalArgumentHelper.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationFactory);
                }
                final IndicationFactory previous = node.y;
                node.y = indicationFactory;
                // Recreate the indication node when the factory changed.
                if (previous != null && !ObjectChecks.areEqual(indicationFactory, previous)) {
                    FocusStateBase instance = node.B;
                    if (instance != null || !node.I) {
                        if (instance != null) {
                            node.U0(instance);
                        }
                        node.B = null;
                        node.e1();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
