/*
 * Reports duration and opens a Bounds stream for each MediaRequest, and exposes MediaData.
 */
package unnamed;

public interface MediaSource {

    long getDuration(MediaRequest request);

    Bounds openStream(MediaRequest request);

    MediaData data();
}
