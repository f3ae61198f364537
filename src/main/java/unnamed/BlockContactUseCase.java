/*
 * Turns the callback-based blockContact call into a suspending function. blockUser wraps the
 * caller's continuation in a cancellable continuation, hands it to a BlockContactCallback, and
 * starts the block through the UsersHandler taken from the repository's provider.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.profile.data.repository.BlockedContactsObserver;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import javax.inject.Provider;

public final class BlockContactUseCase {
    public BlockedContactsObserver repository;

    public Object blockUser(String userId, Continuation continuation) {
        Provider<UsersHandler> usersHandlerProvider = repository.clientProvider;
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        UsersHandler usersHandler = usersHandlerProvider.get();
        BlockContactCallback callback = new BlockContactCallback();
        callback.continuation = cancellableContinuation;
        VarHandle.storeStoreFence();
        usersHandler.blockContact(userId, callback);
        Object blockUser = cancellableContinuation.getResult();
        // getResult yields COROUTINE_SUSPENDED while the callback has not yet resumed the
        // continuation; otherwise the resumed value is dropped and Unit is returned.
        return blockUser == CoroutineSingletons.COROUTINE_SUSPENDED ? blockUser : Unit.INSTANCE;
    }
}
