/*
 * Node handler that collects items from projected types. For each node other than targetValue
 * whose default type is a ProjectedTypeScope, it adds the extractor's result for that type to
 * collectedItems and answers false; every other node answers true. Its default value is Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectedSetCollector extends NodeHandler {
    public DescriptorNode targetValue;
    public Set collectedItems;
    public Function1 extractor;

    @Override
    public final boolean accept(Object obj) {
        DescriptorNode descriptorNode = (DescriptorNode) obj;
        descriptorNode.getClass();
        if (descriptorNode != this.targetValue) {
            TypeScope defaultType = descriptorNode.getDefaultType();
            defaultType.getClass();
            if (defaultType instanceof ProjectedTypeScope) {
                // The extractor must return a Collection, or the cast fails.
                this.collectedItems.addAll((Collection) this.extractor.invoke(defaultType));
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object defaultValue() {
        return Unit.INSTANCE;
    }
}
