package unnamed

/**
 * The type of LocationPickerActivity's pendingState field; nothing sets or reads that field, so
 * the type has no members.
 */
class PendingState
