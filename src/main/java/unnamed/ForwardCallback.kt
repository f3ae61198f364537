package unnamed

/**
 * Handed to ChatLauncher.openOneToOneChat by the contact pickers as its progress callback: when
 * the chat could not be created, the picker's loading indicator (shown before the launch) is
 * hidden again. label is the variant the callers pass.
 */
class ForwardCallback(@JvmField val label: Int) : Dismissable {

    @JvmField
    var owner: BaseContactsFragment? = null

    override fun onDismissed() {
        owner?.hideLoadingIndicator()
    }
}
