package unnamed

/** The dialog fragments' base: the app's BaseFragment, which is a DialogFragment. */
typealias BaseDialogFragment = BaseFragment
