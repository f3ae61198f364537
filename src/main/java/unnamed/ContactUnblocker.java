/*
 * Turns the callback-based UsersHandler.unblockContact into a suspending call. The caller's
 * coroutine waits on a cancellable continuation that an UnblockCallback later resumes.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.profile.data.repository.BlockedContactsObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;

public final class ContactUnblocker {
    public BlockedContactsObserver repository;

    public Object unblockContact(String jid, Continuation completion) {
        BlockedContactsObserver remoteSource = repository;

        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        cont.initCancellability();

        UsersHandler handler = remoteSource.clientProvider.get();
        UnblockCallback sub = new UnblockCallback();
        sub.continuation = cont;

        handler.unblockContact(jid, sub);
        // getResult returns COROUTINE_SUSPENDED while the callback is still pending. If the
        // callback has already resumed, its value is dropped and Unit is returned.
        Object suspended = cont.getResult();

        if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }
}
