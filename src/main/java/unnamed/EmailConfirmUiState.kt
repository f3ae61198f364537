package unnamed

/** The e-mail confirmation screen's state: the e-mail being confirmed and whether a request runs. */
data class EmailConfirmUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val email: String = "",
)
