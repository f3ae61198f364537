/*
 * Mutable holder whose one public field carries a FaceDetectorHandle between the code that sets it
 * and the code that reads it.
 */
package unnamed;

public final class DatabaseHolder3 {
    public FaceDetectorHandle database;
}
