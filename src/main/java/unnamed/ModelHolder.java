package unnamed;

/**
 * Mutable holder of one MediaUploadQueue reference, null until assigned.
 */
public final class ModelHolder {

    public MediaUploadQueue state;
}
