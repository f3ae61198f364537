/*
 * Receives an extractor's results: a seek map, one sink per track id and type, and a signal that
 * all tracks have been declared.
 */
package unnamed;

public interface ExtractorOutput2 {

    Object DEFAULT = new Object();

    void seekMap(SeekPositionMap seekMap);

    TrackSink track(int desiredId, int desiredType);

    void endTracks();

}
