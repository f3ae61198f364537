/*
 * Runs one of two deferred actions chosen by kind, taking its inputs from the public fields count,
 * context and target, which the caller must set before invoke. Kind 0 sets a MutableState to true
 * and stores count in a MutableIntState. Any other kind builds count empty object descriptors,
 * each named after one element of a parent descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class TaskRunner3 implements Function0 {
    public int count;
    public Object context;
    public Object target;
    public final int kind;

    public TaskRunner3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int index = count;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) context;
                androidx.compose.runtime.MutableIntState selectionState = (androidx.compose.runtime.MutableIntState) target;
                state.setValue(Boolean.TRUE);
                selectionState.setIntValue(index);
                return Unit.INSTANCE;
            default:
                int size = count;
                String serialName = (String) context;
                SerialDescriptor descriptor = (SerialDescriptor) target;
                SerialDescriptor[] descriptors = new SerialDescriptor[size];
                for (int i = 0; i < size; i++) {
                    // For serialName Shape and element 0 named Circle, the name is Shape.Circle.
                    // Indices 0 to count-1 are passed to getElementName, so count is used as
                    // target's element count.
                    descriptors[i] = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + descriptor.getElementName(i), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
        }
    }
}
