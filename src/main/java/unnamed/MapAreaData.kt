package unnamed

/**
 * A drawn map area: its owner (the user who drew it), its label, whether it is closed/selected, and
 * its outline points (CustomLocation, first == last for a closed ring). The map views and the
 * location screens read it under several names (ownerId/userId/id, label/title/name,
 * points/locations, closed/selected); each pair is one value.
 */
open class MapAreaData(
    userId: String,
    label: String,
    selected: Boolean,
    locations: ArrayList<Any?>
) {
    open val userId: String = userId
    open var label: String = label
    open val isSelected: Boolean = selected
    open val locations: ArrayList<Any?> = locations

    /** Set once the area was uploaded as part of the map overlay file. */
    @JvmField
    var uploaded: Boolean = false

    val ownerId: String get() = userId
    val id: String get() = userId
    val title: String get() = label
    val name: String get() = label
    val isClosed: Boolean get() = isSelected
    val points: ArrayList<Any?> get() = locations

    fun userId(): String = userId
    fun label(): String = label
    fun updateLabel(label: String) {
        this.label = label
    }

    /** The box around the outline points (min/max corners set). */
    val bounds: BoundingBox
        get() {
            val box = BoundingBox()
            for (point in locations) {
                box.addPoint(point as CustomLocation)
            }
            box.finish()
            return box
        }

    /**
     * Where the area's label marker (the pin with the area's title) sits: the centre of the
     * outline's bounds. The map views find an area's marker by this location (MelronixMapView
     * reads it as location); CustomLocation compares by value, so each read matches.
     */
    val markerLocation: CustomLocation
        get() {
            val box = bounds
            return CustomLocation(
                (box.min.latitude + box.max.latitude) / 2,
                (box.min.longitude + box.max.longitude) / 2
            )
        }
    val location: CustomLocation get() = markerLocation
}
