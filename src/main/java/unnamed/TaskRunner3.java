package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Fields are set by the caller before invoke; their meaning depends on kind.
 */
public final class TaskRunner3 implements Function0 {
    public int count;
    public Object context;
    public Object target;
    public final int kind;

    public TaskRunner3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int index = count;
                State state = (State) context;
                SelectionState selectionState = (SelectionState) target;
                // The state flag is set before the selection changes, so observers see it already
                // true when the index updates.
                state.setValue(Boolean.TRUE);
                selectionState.select(index);
                return Unit.INSTANCE;
            default:
                // Builds one descriptor per entry, named serialName plus "." plus the entry name,
                // e.g. "Color.RED"; count must not exceed the length of names.
                int size = count;
                String serialName = (String) context;
                GeneratedDescriptor descriptor = (EnumTypeDescriptor) target;
                SerialDescriptor[] descriptors = new SerialDescriptor[size];
                for (int i = 0; i < size; i++) {
                    descriptors[i] = SerialDescriptorFactory.build(serialName + "." + descriptor.names[i], SerializationStrings.defaultKind, new SerialDescriptor[0]);
                }
                return descriptors;
        }
    }
}
