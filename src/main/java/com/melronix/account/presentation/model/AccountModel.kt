package com.melronix.account.presentation.model

import com.melronix.account.data.repository.AccountRepositoryImp
import com.melronix.components.SnackbarType
import unnamed.AppConfiguration
import unnamed.ScreenAction

/** Account screen state (AccountViewModel.uiStateFlow). */
sealed interface AccountState {
    /** Before InitAction has set the account. */
    data object Initial : AccountState
}

data class AccountUiState(
    val configuration: AppConfiguration,
    val isLoading: Boolean,
    val snackbar: SnackbarInfo?,
) : AccountState

/** The snackbar the account screen shows. */
data class SnackbarInfo(
    val messageResId: Int,
    val type: SnackbarType,
    val isDismissible: Boolean,
)

/** State of the avatar action sheet (AccountViewModel.loadingStateFlow). */
sealed interface LoadingState {
    data object Hidden : LoadingState

    /** Shown; isEnabled is whether the signed-in user can act on it. */
    data class Shown(val isEnabled: Boolean) : LoadingState
}

/** One-off effects for the account router. */
sealed interface AccountEffect {
    data object Dismiss : AccountEffect

    data object Close : AccountEffect
}

/** State-changing intents of the account screen; InitAction (unnamed) is one. */
typealias AccountIntent = ScreenAction

data object UpdateLoading : ScreenAction

data class UploadAvatar(val path: String) : ScreenAction

data object DismissSnackbar : ScreenAction

data object HideLoading : ScreenAction

/** The account screen's navigation and avatar-sheet events. */
sealed interface AccountEvent

data object LoadAccount : AccountEvent

data object ChangeAvatar : AccountEvent

data object DeleteAccount : AccountEvent

/** Uploads the picked image file as the user's avatar. */
class UploadAvatarUseCase internal constructor(private val repository: AccountRepositoryImp) {
    suspend operator fun invoke(path: String) = repository.updateProfileImage(path)
}
