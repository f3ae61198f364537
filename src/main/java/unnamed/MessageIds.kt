package unnamed

import java.util.UUID

/** The message id form of this UUID (as UuidGenerator.format writes new message ids). */
fun UUID.toMessageId(): String = UuidGenerator.format(this)
