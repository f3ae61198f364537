package com.melronix.directory.presentation.circlemembers.model

import com.melronix.core.entities.IUser
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

// Intents, commands, state and effects of CircleMembersViewModel (the compiled screen names
// CircleMembersIntent and ModalIntent of this package).

/** What the members screen asks of CircleMembersViewModel.onIntent. */
sealed interface CircleMembersIntent

/** Filters the known members by name; a null term shows them all. */
data class FilterMembers(val searchTerm: String?) : CircleMembersIntent

/** Searches the directory for [searchTerm]; null clears the search. */
data class SearchAction(val searchTerm: String?) : CircleMembersIntent

/** Shows [currentContent] as loaded, members narrowed to [searchTerm]. */
data class UpdateContent(val currentContent: Any?, val searchTerm: String) : CircleMembersIntent

/** Collects the members source into the state. */
data object LoadMembers : CircleMembersIntent

/** Commands to the members source (CircleMembersViewModel's second onIntent). */
sealed interface ModalIntent

data class SearchMembers(val searchTearm: String?) : ModalIntent

data object LoadNextMembers : ModalIntent

/** Progress of a members load. */
sealed interface AsyncStatus {
    data object Idle : AsyncStatus

    data object Loading : AsyncStatus

    data class Success(val response: Any?) : AsyncStatus

    data class Error(val responseError: Throwable?) : AsyncStatus
}

/** A member row: account (user) id and display name, ordered by name. */
data class CircleMember(val accountId: String, val name: String) : Comparable<CircleMember> {
    override fun compareTo(other: CircleMember): Int =
        compareValuesBy(this, other, { it.name.lowercase() }, { it.accountId })
}

/** The members screen state. */
data class ViewState(
    val members: ImmutableSet<CircleMember> = persistentSetOf(),
    val result: AsyncStatus = AsyncStatus.Idle,
    val afterPaged: Boolean = false,
)

val InitialViewState = ViewState()

/** One-off effects of the members screen. */
sealed interface ViewEffect {
    data class ShowMembers(val members: ImmutableSet<CircleMember>) : ViewEffect

    data class ShowLoadError(val accounts: Set<String>, val accountsToPaginate: Int) : ViewEffect
}

/** No effect pending (the search text stays as typed). */
data object ClearTextEffect : ViewEffect

/** The analytics event of the members screen. */
class CircleMembersScreen {
    override fun toString(): String = "CircleMembersScreen"
}

/** An account's public id: the user id. */
val IUser.publicId: String
    get() = userId

/** The (user, detail) pairs as member rows, narrowed to names containing [searchTerm] (any case). */
fun Iterable<Pair<IUser, *>>.applyCircleMembers(searchTerm: String? = null): List<CircleMember> =
    map { CircleMember(it.first.userId, it.first.fullName.orEmpty()) }
        .filter { searchTerm == null || it.name.contains(searchTerm, ignoreCase = true) }

/** [combine] of three flows that passes a value on only when it differs from the last one. */
fun <A, B, C, R> distinctCombine(
    flow1: Flow<A>,
    flow2: Flow<B>,
    flow3: Flow<C>,
    transform: suspend (A, B, C) -> R,
): Flow<R> = combine(flow1, flow2, flow3, transform).distinctUntilChanged()

/** Attempts of [performRemoteSearchWithRetry] before it gives up. */
private const val SEARCH_ATTEMPTS = 3

/**
 * The user ids the backend user search finds for [searchTerm], tried up to three times; when every
 * attempt fails, none. Without a term every stored user (but this one) counts.
 */
suspend fun performRemoteSearchWithRetry(searchTerm: String?): Set<String> {
    val usersHandler = com.melronix.twandroid.Melronix.getInstance().usersHandler
    if (searchTerm == null) {
        return usersHandler.getUsersExceptThisUser(false, com.melronix.core.entities.SortByCriteria.FIRST_NAME)
            .map { it.userId }.toSet()
    }
    repeat(SEARCH_ATTEMPTS) {
        val found = kotlinx.coroutines.suspendCancellableCoroutine<Set<String>?> { continuation ->
            usersHandler.searchBackendUsers(searchTerm, object : com.melronix.core.UsersHandler.ISearchUsersCallback {
                override fun searchSucceed(users: List<com.melronix.core.backend.ISearchedUserResponse>) {
                    if (continuation.isActive) continuation.resumeWith(Result.success(users.map { it.userId }.toSet()))
                }

                override fun searchFailed(reason: com.melronix.core.backend.IBackend.GenericNetFailureReason?) {
                    if (continuation.isActive) continuation.resumeWith(Result.success(null))
                }
            })
        }
        if (found != null) return found
    }
    return emptySet()
}
