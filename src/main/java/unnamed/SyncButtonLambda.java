package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The lists overview's sync button click (ListsListScreenKt.ListsListScreenState builds it with
 * label 1, the only label built). It is rebuilt whenever the sync error flag changes, so a click
 * sends the intent for the current state: after a failed sync it retries loading, otherwise it
 * refreshes the lists.
 */
public final class SyncButtonLambda implements Function0 {
    public final int label;
    public boolean syncError;
    public Function1 onIntent;

    public SyncButtonLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.onIntent.invoke(this.syncError ? RetryLoading.INSTANCE : RefreshLists.INSTANCE);
        return Unit.INSTANCE;
    }
}
