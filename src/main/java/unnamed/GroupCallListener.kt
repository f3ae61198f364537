package unnamed

/**
 * Listener type of CallDialogFragment's `listener` field (the group-call participant picker).
 * Nothing in the tree calls into it: the dialog starts the call itself (ClickHandler case 20),
 * so the interface declares no members.
 */
interface GroupCallListener
