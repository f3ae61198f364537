package unnamed

/** Asks the backend whether the e-mail address was confirmed (EmailConfirmViewModel). */
object CheckEmailConfirmation : UiAction

/** Registers the user with the sign-up and confirmation details (EmailConfirmViewModel). */
object RegisterUser : UiAction

/** The e-mail address was confirmed; the sync screen comes next. */
object EmailConfirmed : UiAction

/** Fills the e-mail field from the sign-up details. */
object PrefillEmail : UiAction

/** Makes the view model the e-mail check and registration listener; must come first. */
object RegisterListeners : UiAction

/** Creates the data store off the main thread. */
object LoadFonts : UiAction

data class SetLoading(val isLoading: Boolean) : UiAction
