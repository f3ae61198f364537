/*
 * Turns screen intents into state and one-off events for a role's member list. An init intent
 * loads the role's members, maps them to MemberInfo, keeps them as the unfiltered list and
 * publishes a SearchSuccess with the cached role name and an empty query. Query changes filter
 * that list and replace the state, but only once a SearchSuccess exists, so a query sent before
 * loading finishes changes nothing. Member selection and back presses are emitted on events for
 * the screen to act on.
 */
package com.melronix.roles.presentation.members.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BackPressed
import androidx.lifecycle.ViewModel
import unnamed.InitEvent
import unnamed.InitialSearchResult
import unnamed.MemberCounter
import unnamed.MemberInfo
import unnamed.MemberLoader
import unnamed.MemberSelected
import unnamed.CloseRoleMembersEvent
import unnamed.Profile
import unnamed.RoleMembersIntent
import unnamed.RoleMembersSideEffect
import unnamed.SearchResult
import unnamed.RoleMembersEvent
import unnamed.RoleRepository
import unnamed.SearchQueryChanged
import unnamed.SearchSuccess
import unnamed.TypeTag
import kotlin.coroutines.CoroutineContext

class RoleMembersViewModel(
  private val roleRepository: RoleRepository,
  private val memberLoader: MemberLoader,
  private val memberMapper: MemberCounter,
  private val searchMatcher: TypeTag,
) : ViewModel() {

  /**
   * Added to viewModelScope's context, so each launch runs on the default dispatcher yet is still
   * cancelled when the view model is cleared.
   */
  private val scope: CoroutineContext = Dispatchers.Default

  val uiState: MutableStateFlow<SearchResult> =
    MutableStateFlow(InitialSearchResult)

  val sideEffects: MutableStateFlow<RoleMembersSideEffect?> =
    MutableStateFlow(null)

  val events: MutableSharedFlow<RoleMembersEvent> =
    MutableSharedFlow()

  val actions: MutableSharedFlow<RoleMembersEvent> =
    MutableSharedFlow()

  /**
   * Search always filters this full list, so an emptied query restores every member.
   */
  private var originalData: List<MemberInfo> = emptyList()

  private var searchJob: Job? = null

  fun onIntent(intent: RoleMembersIntent) {
    when (intent) {
      is InitEvent -> viewModelScope.launch(scope) {
        val data = memberLoader.load(intent.roleId)
          .let { memberMapper.map(it) }
          .map { model ->
            MemberInfo(
              model.id,
              model.name,
              model.department,
              model.jobTitle,
              model.roles,
            )
          }
        originalData = data
        uiState.emit(
          SearchSuccess(
            originalData,
            roleRepository.getRoleFromCache(intent.roleId)?.name
              .orEmpty(),
            ""
          )
        )
      }


      is SearchQueryChanged -> {
        // Cancels the previous search so an older, slower filter cannot overwrite a newer result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(scope) {
        val filtered = intent.query
          .takeIf { it.isNotEmpty() }
          ?.let { query ->
            originalData.filter { holder ->
              TypeTag.containsAllWords(
                "${holder.name} ${holder.department} ${holder.jobTitle} ${holder.roles.joinToString(
                  " "
                )}".trim(),
                query
              )
            }
          } ?: originalData

        val current = uiState.value

        // isActive drops the result of a search cancelled during filtering.
        if (current is SearchSuccess && isActive) {
          uiState.value = SearchSuccess(
            filtered,
            current.title,
            intent.query
          )
        }
      }
      }

      is MemberSelected -> viewModelScope.launch(scope) {
        // events has no replay, so a selection emitted while nothing collects is lost.
        events.emit(Profile().apply { memberId = intent.memberId })
      }

      BackPressed -> viewModelScope.launch(scope) {
        events.emit(CloseRoleMembersEvent)
      }
    }
  }
}
