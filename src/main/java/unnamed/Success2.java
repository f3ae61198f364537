/*
 * Successful camera setup result wrapping one configuration, with equality, hash and text all
 * delegating to that configuration.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Success state
public final class Success2 implements CameraSetupResult {
    public CameraConfiguration cameraConfiguration;

    public static Success2 create(CameraConfiguration cameraConfiguration) {
        Success2 src = new Success2();
        src.cameraConfiguration = cameraConfiguration;
        // Orders the field store before the reference is returned, so a thread that sees the
        // object also sees its configuration.
        VarHandle.storeStoreFence();

        return src;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof Success2) {
            Success2 other = (Success2) o;
            // equals and hashCode dereference the configuration, so both throw on a null one.
            return this.cameraConfiguration.equals(other.cameraConfiguration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cameraConfiguration.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(cameraConfiguration=" + this.cameraConfiguration + ")";
    }
}
