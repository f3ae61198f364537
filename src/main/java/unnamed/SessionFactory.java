/*
 * Creates a CaptureSession from image metadata, a scope handle, a handler and a callback.
 */
package unnamed;

public interface SessionFactory {

    CaptureSession createSession(ImageMetadata imageMetadata, int scopeHandle,
                                    SessionHandler handler, SessionCallback callback);
}
