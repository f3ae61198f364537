package unnamed

import com.melronix.messenger.usecase.base.CustomError

/** A chat flag update (pinned, favourite) failed; the local change was rolled back. */
data class UpdateErrorResult(val error: CustomError)
