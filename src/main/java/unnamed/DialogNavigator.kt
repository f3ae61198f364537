package unnamed

// Navigator that shows its destinations as dialogs.
@NavigatorName("dialog")
class DialogNavigator : NavigatorBase() {
    override fun createDestination(): Destination {
        val content = DialogComposables.defaultContent
        val options = DialogOptions(7, false, false)
        val destination = DialogDestination(this)
        destination.options = options
        destination.content = content
        return destination
    }

    override fun navigate(entries: List<*>, navOptions: NavigationOptions?) {
        for (entry in entries) {
            // Every entry is pushed in list order; navOptions is not used.
            navigatorState().push(entry as BackStackEntry)
        }
    }

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        navigatorState().pop(popUpTo, savedState)
        // The index is looked up after pop in the transitions in progress, where the pop keeps
        // popUpTo while its transition runs (the back stack no longer holds it).
        val popIndex = (navigatorState().transitionsInProgress.value as Iterable<Any?>).indexOf(popUpTo)
        // Entries above the popped one are marked complete
        (navigatorState().transitionsInProgress.value as Iterable<Any?>).forEachIndexed { index, entry ->
            if (index > popIndex) navigatorState().markTransitionComplete(entry as BackStackEntry)
        }
    }

    companion object
}
