package unnamed;

/**
 * Role marker MelronixMapView implements; no caller uses a member of it, so it declares none.
 */
public interface MapInteractionListener {
}
