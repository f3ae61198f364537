package com.melronix.roles.presentation.members.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BackPressed
import unnamed.BaseViewModel
import unnamed.InitEvent
import unnamed.MemberCounter
import unnamed.MemberFormatter
import unnamed.MemberInfo
import unnamed.MemberLoader
import unnamed.MemberSelected
import unnamed.NavigateBack
import unnamed.Profile
import unnamed.RoleMembersIntent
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
  private val formatter: MemberFormatter,
) : BaseViewModel() {

  private val scope: CoroutineContext = Dispatchers.Default

  val uiState: MutableStateFlow<RoleMembersUiState?> =
    MutableStateFlow(null)

  val sideEffects: MutableStateFlow<RoleMembersSideEffect?> =
    MutableStateFlow(null)

  val events: MutableSharedFlow<RoleMembersViewEvent> =
    MutableSharedFlow()

  val actions: MutableSharedFlow<Response> =
    MutableSharedFlow()

  private var originalData: List<MemberInfo> = emptyList()

  fun onIntent(intent: RoleMembersIntent) {
    when (intent) {
      is InitEvent -> viewModelScope.launch(scope) {
        val data = memberLoader.load(intent.roleId)
          .let { memberMapper.map(it) }
          .map { model ->
            MemberInfo(
              id = model.id,
              name = model.name,
              department = model.department,
              jobTitle = model.jobTitle,
              roles = model.roles,
            )
          }
        // Kept so that later searches always filter the full list rather than an earlier filtered
        // result.
        originalData = data
        uiState.emit(
          SearchSuccess(
            members = originalData,
            roleLabel = roleRepository.store.roles.find(intent.roleId)?.name
              .orEmpty(),
            searchQuery = ""
          )
        )
      }


      is SearchQueryChanged -> viewModelScope.launch(scope) {
        // An empty query restores the full loaded list instead of filtering.
        val filtered = intent.query
          .takeIf { it.isNotEmpty() }
          ?.let { query ->
            originalData.filter { holder ->
              searchMatcher.containsAllWords(
                "${holder.name} ${holder.department} ${holder.jobTitle} ${holder.roles.joinToString(
                  " "
                )}".trim(),
                query
              )
            }
          } ?: originalData

        val current = uiState.value

        // A query typed before loading has finished is dropped, because the state is still null
        // and there is nothing to copy.
        if (current is SearchSuccess) {
          uiState.value = current.copy(
            members = filtered,
            searchQuery = intent.query
          )
        }
      }

      is MemberSelected -> viewModelScope.launch(scope) {
        // The shared flow has no replay, so emit suspends until a collector is present.
        events.emit(Profile(intent.memberId))
      }

      BackPressed -> viewModelScope.launch(scope) {
        events.emit(NavigateBack)
      }
    }
  }
}
