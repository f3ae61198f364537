package unnamed

/** What the profile screen asks of ProfileViewModel.handleAction. */
sealed interface ProfileAction

/** Show the profile of userId; later actions (chat, call, block) target this user. */
data class LoadProfile(val userId: String) : ProfileAction

data object OnBack : ProfileAction

data object StartChat : ProfileAction

data class MakeCall(val isVideoCall: Boolean) : ProfileAction

data object MakePhoneCall : ProfileAction

data object SendEmail : ProfileAction

data object BlockUser : ProfileAction

data object UnblockUser : ProfileAction

data object OnResume : ProfileAction

data object OnStart : ProfileAction
