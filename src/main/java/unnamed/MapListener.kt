package unnamed

/**
 * Camera events of the location screens' map (reset of the view, start of a drag). No map view in
 * the tree reports them yet.
 */
interface MapListener {
    fun onMapReset()

    fun onMapDragStart()
}

/** Told when a drawn map area was cleared. No map view in the tree reports it yet. */
interface MapAreaClearedListener {
    fun onAreaCleared()
}
