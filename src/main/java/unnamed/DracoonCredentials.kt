package unnamed

/**
 * The Dracoon access token the user pasted on DracoonActivity, kept for the app's run:
 * DracoonRunnable checks it by building a client (and drops it when that fails), the details
 * screen's loader (TaggedRunnable 6) builds its client with it.
 */
object DracoonCredentials {
    @JvmField
    var accessToken: String? = null
}
