package unnamed;

/**
 * Extra details reported with a playback progress update.
 */
public interface ProgressInfo {
}
