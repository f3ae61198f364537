/*
 * Suspending user search that bridges a callback API into a coroutine. A SafeContinuation wraps
 * the caller's continuation: short queries resume it at once with an empty list, and longer ones
 * hand it to a UserSearchCallback for the backend to resume later. lastQuery lets a repeated query
 * skip any new work.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.ISearchedUserResponse;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;

public final class UserSearch {
    public DependencyProvider usersHandlerProvider;
    public String lastQuery;

    public ArrayList results;

    public final Object searchUsers(String query, Continuation<? super List<ISearchedUserResponse>> continuation) {
        // UNDECIDED lets a result that arrives before getOrThrow be returned directly instead of
        // suspending.
        SafeContinuation chatContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        // With a query equal to lastQuery, nothing resumes the continuation here, so getOrThrow
        // reports suspension.
        if (!TextUtils2.safeEquals(this.lastQuery, query)) {
            this.lastQuery = query;

            // Backend search only starts from three characters on.
            if (query.length() >= 3) {
                UsersHandler handler = (UsersHandler) this.usersHandlerProvider.get();
                final UserSearchCallback callback = new UserSearchCallback();
                callback.searchState = this;
                callback.query = query;
                callback.continuation = chatContinuation;

                // Makes the callback's field writes visible before the handler can use the
                // callback from another thread.
                VarHandle.storeStoreFence();
                handler.searchBackendUsers(query, callback);
            } else {
                // For example, "ab" resumes at once, and getOrThrow then returns the empty list
                // without suspending.
                chatContinuation.resumeWith(EmptyList.INSTANCE);
            }
        }

        // Returns either the result that is already there or COROUTINE_SUSPENDED when the callback
        // will resume later.
        return chatContinuation.getOrThrow();
    }
}
