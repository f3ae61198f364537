/*
 * Holds the account screen's state in three flows: screen state that starts at Initial and becomes
 * an AccountUiState on InitAction, a separate loading-overlay state, and a shared flow of one-off
 * effects. Two onIntent overloads dispatch actions and events, and each branch launches its own
 * coroutine on viewModelScope. Upload and delete run on the IO dispatcher: they set isLoading,
 * call a use case, then write the outcome onto the latest state through updateAccountState.
 * Upload, delete and snackbar dismissal do nothing while the state is still not an AccountUiState.
 */
package com.melronix.account.presentation.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.melronix.account.domain.model.AvatarUploadException
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import com.melronix.account.presentation.model.*
import unnamed.ConfigurationUpdates
import unnamed.InitAction

/**
 * ViewModel for Account screen
 * Handles avatar management and user profile operations
 */
class AccountViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {

    /**
     * Fixed rather than injected, so upload and delete never run on mainDispatcher.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val initialState: AccountState = AccountState.Initial
    private val _uiState = MutableStateFlow(initialState)
    val uiStateFlow: StateFlow<AccountState> = _uiState

    private val initialLoadingState: LoadingState = LoadingState.Hidden
    private val _loadingState = MutableStateFlow(initialLoadingState)
    val loadingStateFlow: StateFlow<LoadingState> = _loadingState

    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is lost.
     */
    private val initialEventsState: MutableSharedFlow<AccountEffect> = MutableSharedFlow()
    private val _events = initialEventsState
    val eventsFlow: SharedFlow<AccountEffect> = _events

    /**
     * Runs the transform only on an AccountUiState; any other state, such as Initial, is returned
     * unchanged. Because update retries when another write lands first, the transform may run more
     * than once.
     */
    private fun updateAccountState(transform: (AccountUiState) -> AccountUiState) {
        _uiState.update { state -> (state as? AccountUiState)?.let(transform) ?: state }
    }

    fun onIntent(accountActions: AccountIntent) {
        when (accountActions) {
            is InitAction -> {
                viewModelScope.launch(mainDispatcher) {
                    // Replaces whatever state is current, including one with isLoading set by a
                    // running upload or delete. The write happens on mainDispatcher after onIntent
                    // has returned.
                    _uiState.value = AccountUiState(configuration = accountActions.configuration, isLoading = false, snackbar = null)
                }
            }
            UpdateLoading -> {
                viewModelScope.launch(mainDispatcher) {
                    // Falls back to false when the state is still Initial or the configuration is
                    // null, so Initial yields Shown(isEnabled = false).
                    val isEnabled = (_uiState.value as? AccountUiState)?.configuration?.isLoggedIn ?: false
                    _loadingState.value = LoadingState.Shown(isEnabled = isEnabled)
                }
            }
            is UploadAvatar -> {
                viewModelScope.launch(ioDispatcher) {
                    // Without an initialized screen state the upload is dropped and no loading
                    // flag is shown.
                    val currentState = _uiState.value as? AccountUiState ?: return@launch
                    
                    // Writes a copy of the snapshot taken just above, unlike the outcome branches,
                    // which go through updateAccountState.
                    _uiState.value = currentState.copy(isLoading = true)
                    
                    try {
                        uploadAvatarUseCase(accountActions.path)
                        
                        // The decoded bitmap is not used
                        BitmapFactory.decodeFile(accountActions.path)
                        // Every outcome applies to the latest state, so changes made while the
                        // upload runs are kept, and the avatar flag changes only on success.
                        updateAccountState { it.copy(
                            configuration = ConfigurationUpdates.apply(it.configuration, hasAvatar = true),
                            isLoading = false
                        ) }
                    } catch (exception: AvatarUploadException) {
                        // The exception's errorCode is passed straight through as the snackbar's
                        // message resource id.
                        updateAccountState { it.copy(
                            isLoading = false,
                            snackbar = SnackbarInfo(
                                messageResId = exception.errorCode,
                                type = SnackbarType.ERROR,
                                isDismissible = true
                            )
                        ) }
                    } catch (exception: Exception) {
                        // Any other failure shows the generic message and clears isLoading, so the
                        // screen never stays in loading after a thrown error.
                        updateAccountState { it.copy(
                            isLoading = false,
                            snackbar = SnackbarInfo(
                                messageResId = R.string.generic_error,
                                type = SnackbarType.ERROR,
                                isDismissible = true
                            )
                        ) }
                    }
                }
            }
            DismissSnackbar -> {
                viewModelScope.launch(mainDispatcher) {
                    val currentState = _uiState.value as? AccountUiState
                    if (currentState != null) {
                        // Clears only the snackbar; the configuration and loading flag stay as
                        // they are.
                        _uiState.value = currentState.copy(snackbar = null)
                    }
                }
            }
            HideLoading -> {
                viewModelScope.launch(mainDispatcher) {
                    // Sets Hidden whatever the previous overlay state was, so repeated calls are
                    // harmless.
                    _loadingState.value = LoadingState.Hidden
                }
            }
        }
    }

    fun onIntent(account: AccountEvent) {
        when (account) {
            LoadAccount -> {
                viewModelScope.launch(mainDispatcher) {
                    // LoadAccount maps to the Dismiss effect, and only collectors active at emit
                    // time receive it.
                    _events.emit(AccountEffect.Dismiss)
                }
            }
            ChangeAvatar -> {
                viewModelScope.launch(mainDispatcher) {
                    // ChangeAvatar maps to the Close effect.
                    _events.emit(AccountEffect.Close)
                }
            }
            DeleteAccount -> {
                viewModelScope.launch(ioDispatcher) {
                    // Same guard as the upload: delete is dropped until InitAction has produced an
                    // AccountUiState.
                    val currentState = _uiState.value as? AccountUiState ?: return@launch
                    _uiState.value = currentState.copy(isLoading = true)

                    try {
                        deleteAccountUseCase.invoke()
                        // On success the configuration is marked as having no avatar; other fields
                        // keep their latest values.
                        updateAccountState { it.copy(
                            isLoading = false,
                            configuration = ConfigurationUpdates.apply(it.configuration, hasAvatar = false)
                        ) }
                    } catch (e: Exception) {
                        // Every failure gets the generic error snackbar, and the configuration is
                        // left unchanged.
                        updateAccountState { it.copy(
                            isLoading = false,
                            snackbar = SnackbarInfo(
                                messageResId = R.string.generic_error,
                                type = SnackbarType.ERROR,
                                isDismissible = true
                            )
                        ) }
                    }
                }
            }
        }
    }
}
