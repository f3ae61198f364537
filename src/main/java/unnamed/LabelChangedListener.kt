package unnamed

/**
 * Told of each edit of the area label in AreaSettingsView (LocationPickerActivity,
 * LiveLocationDetailsActivity).
 */
fun interface LabelChangedListener {
    fun onLabelChanged(label: String)
}
