package com.melronix.profile.presentation.profile.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EventSink
import unnamed.ProfileFailure
import unnamed.ProfileRepository

/** Kind of profile: a user, a room, or an id that matches neither. */
enum class ContactType { USER, ROOM, UNKNOWN }

/** The basic profile of a user or room as the local stores know it. */
data class ContactProfile(val id: String, val type: ContactType, val name: String?)

/** A user's presence line. */
data class Presence(val value: String?)

/** A user's details fetched from the backend. */
data class UserDetail(
    val email: String?,
    val phoneNumber: String?,
    val jobTitle: String?,
    val department: String?,
    val presence: Presence?,
)

/** The user shown on the profile screen. */
data class UserUI(
    val id: String,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val jobTitle: String?,
    val department: String?,
    val presence: String?,
)

/** The room shown on the profile screen. */
data class RoomUI(val id: String, val name: String?)

/** What the profile screen shows. */
data class ProfileUIState(
    val user: UserUI? = null,
    val room: RoomUI? = null,
    val isCurrentUser: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean? = null,
    /** Whether the shown user is on the signed-in user's block list (the view model's block state). */
    val isBlocked: Boolean = false,
)

/** The calling dialog of the profile screen. */
class CallingDialogState

/** Whether the chat with the shown user is open or blocked. */
enum class BlockState { OPEN_CHAT, BLOCKED }

/**
 * Looks up userId's profile and hands it (null when unknown) to onProfile; a failing lookup is
 * reported through eventSink as not found.
 */
suspend fun CoroutineScope.getProfileAs(
    userId: String,
    profileRepository: ProfileRepository,
    eventSink: EventSink,
    onProfile: suspend CoroutineScope.(ContactProfile?) -> Unit,
) {
    val profile = try {
        profileRepository.getContactProfile(userId)
    } catch (e: Exception) {
        eventSink.send(ProfileFailure.notFound())
        return
    }
    onProfile(profile)
}

/** Work whose single result is handed to callbacks (see [ResultFlow]). */
abstract class UseCaseFlow

/** Runs load in scope once handle is called; success or failure goes to the matching callback. */
class ResultFlow<T>(private val scope: CoroutineScope, private val load: suspend () -> T) : UseCaseFlow() {
    fun handle(onFlowError: (Throwable) -> Unit = {}, onFlowSuccess: (T) -> Unit): Job =
        scope.launch {
            runCatching { load() }.fold(onFlowSuccess, onFlowError)
        }
}
