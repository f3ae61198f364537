/*
 * Collects Boolean values from a flow into a view model's FAB flags and refreshes FAB visibility
 * after each one. Kind 0 stores the directory flag and also posts a sort button event carrying it;
 * any other kind stores the chats flag. The viewModel field must be set before collection starts.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import com.melronix.messenger.main.MainActivityViewModel;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MainBooleanSetter implements FlowCollector {
	public MainActivityViewModel viewModel;
	public final int kind;

	public MainBooleanSetter(int i) {
		this.kind = i;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation2) {
		switch (this.kind) {
			case 0:
				Boolean bool = (Boolean) obj;
				MainActivityViewModel mainActivityViewModel = this.viewModel;
				// Throws NullPointerException on a null emission before any state changes.
				bool.getClass();
				mainActivityViewModel.directoryFabEnabled = bool;
				mainActivityViewModel.postFabVisibility();
				StateFlowHolder stateFlowHolder = mainActivityViewModel.uiEventsAlias;
				boolean booleanValue = mainActivityViewModel.directoryFabEnabled;
				SortButtonEvent sortButtonEvent = new SortButtonEvent();
				sortButtonEvent.enabled = booleanValue;
				VarHandle.storeStoreFence();
				stateFlowHolder.post(sortButtonEvent);
				return Unit.INSTANCE;
			default:
				Boolean bool2 = (Boolean) obj;
				MainActivityViewModel mainActivityViewModel2 = this.viewModel;
				bool2.getClass();
				mainActivityViewModel2.chatsFabEnabled = bool2;
				mainActivityViewModel2.postFabVisibility();
				return Unit.INSTANCE;
		}
	}
}
