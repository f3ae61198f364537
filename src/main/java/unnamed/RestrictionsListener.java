package unnamed;

/** Told when the managed configuration (EMM app restrictions) of the app is read or changes. */
public interface RestrictionsListener {
    void onRestrictionsReceived(RestrictionsUpdate update);
}
