/*
 * Defines a step type with a shared DEFAULT instance built from (0, 1, 1), whose execute works on
 * the phase's saved-state list and its map of scheduled requests.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class StackPopOperation extends StepBase {

	public static final StackPopOperation DEFAULT = new StackPopOperation(0, 1, 1);

    public StackPopOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // Restores the last saved state and drops the scope's scheduled entry, if it has one.
    @Override
    public final void execute(StepContext context, StepInput data, StepKey ctx, StepValue phase,
                              StepCallback step) {

        ScopeUpdateScope scope = (ScopeUpdateScope) context.getObject(0);
		ScheduledRequests requests = phase.scheduledRequests;

		// Nothing changes unless the scope from slot 0 has a non-null scheduled entry, so the
		// saved-state stack is popped only for scheduled scopes.
		if (requests != null && ((ScheduledEntry) requests.get(scope)) != null) {

			ArrayList stackData = phase.savedStates;
			if (stackData != null) {

				// The list must not be empty here, since remove(size() - 1) on an empty list
				// throws IndexOutOfBoundsException; a null popped value leaves currentState as it
				// was.
				ObjectArrayList2 value = (ObjectArrayList2) stackData.remove(stackData.size() - 1);
				if (value != null) {
					phase.currentState = value;
				}
			}

			requests.remove(scope);
		}
    }
}
