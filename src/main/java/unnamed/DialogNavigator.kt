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
        // The index is looked up after pop, so it reflects the back stack as it is once the pop is
        // done.
        val popIndex = (navigatorState().backStack.flow.value as Iterable<Any?>).indexOf(popUpTo)
        // Entries above the popped one are marked complete
        (navigatorState().backStack.flow.value as Iterable<Any?>).forEachIndexed { index, entry ->
            if (index > popIndex) navigatorState().markTransitionComplete(entry as BackStackEntry)
        }
    }

    companion object
}
