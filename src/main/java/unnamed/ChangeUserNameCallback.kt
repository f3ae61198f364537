package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.signup.userdata.UserDataViewModel
import com.melronix.twandroid.Melronix

/**
 * The result of the name change UserDataViewModel submits at the end of the signup: on success the
 * names are stored on this user, the signup is marked complete (step 1) and the main screen opened;
 * on failure the submit indicator goes off and an error dialog is shown.
 */
class ChangeUserNameCallback(private val viewModel: UserDataViewModel) : IBackend.IChangeUserNameCallback {

    override fun changeUserNameDidSucceed() {
        Melronix.getThisUser()?.apply {
            firstName = viewModel.uiStateFlow.value.userName
            lastName = viewModel.uiStateFlow.value.userLastName
            store()
        }
        viewModel.handleEvent(SubmittingStateChanged(false))
        viewModel.signUpSession.setSignupState(1)
        viewModel.onNavigationEvent(NavigateToClassEvent(MainActivity::class.java))
    }

    override fun changeUserNameDidFail(reason: IBackend.ChangeUserNameFailureReason) {
        viewModel.handleEvent(SubmittingStateChanged(false))
        val application = viewModel.application
        viewModel.handleDialogEvent(
            ShowDialog(
                title = application.getString(R.string.server_problem),
                message = application.getString(R.string.register_failed_try_again),
                confirmText = application.getString(R.string.ok),
                confirmListener = { viewModel.handleDialogEvent(DialogVisibility(false)) }
            )
        )
        viewModel.handleDialogEvent(DialogVisibility(true))
    }
}
