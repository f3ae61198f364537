/*
 * Exposes one getter that returns the CameraXSettings to use.
 */
package unnamed;

public interface CameraXConfigProvider {
    CameraXSettings getCameraXConfig();
}
