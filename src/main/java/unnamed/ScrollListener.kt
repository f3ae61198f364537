/*
 * Navigator that pushes each navigated entry onto its entry state and pops entries on back.
 * popState is observable Compose state that records whether the last operation was a pop (true) or
 * a navigate (false).
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

@NavigatorKind("composable")
class ScrollListener: EntryNavigator<Destination>() {

    companion object

    @JvmField
    val popState = mutableStateOf(false)

    override fun createDestination(): Destination {
        val destination = ComposableDestination(this)
        destination.content = DefaultContent.content
        return destination
    }

    override fun navigate(list: List<BackStackEntry>, options: NavigationOptions) {
        list.forEach {
            entryState().push(it)
        }
        popState.setValue(false)
    }

    override fun popBackStack(entry: BackStackEntry, saveState: Boolean) {
        entryState().pop(entry, saveState)
        popState.setValue(true)
    }
}
