/*
 * Builds a back stack entry whose id is a freshly generated random UUID string and whose last
 * constructor argument is null.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

public final class BackStackEntryFactory
{
    public static BackStackEntry create(
        BackStackEntryFactory this_,
        EntryContext lifecycleOwner,
        Navigator3 composeNavigator,
        Bundle arguments,
        Lifecycle.State destinationLifecycleState,
        EntryStoreProvider viewModel)
    {
        // The getClass calls on this_, the id, the navigator and the lifecycle state throw
        // NullPointerException for null values before construction; lifecycleOwner, arguments and
        // viewModel pass through unchecked.
        this_.getClass();
        String id = UUID.randomUUID().toString();
        id.getClass();

        this_.getClass();
        composeNavigator.getClass();
        destinationLifecycleState.getClass();

        return new BackStackEntry(lifecycleOwner, composeNavigator, arguments, destinationLifecycleState, viewModel, id, null);
    }
}
