package unnamed

/** A chat flag update (pinned, favourite) reached the backend. */
object UpdateSuccessResult
