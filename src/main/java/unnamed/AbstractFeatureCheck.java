/*
 * Feature-support base whose default answers report every feature as unsupported.
 */
package unnamed;

public abstract class AbstractFeatureCheck {
    public boolean isSupported() {
        return false;
    }

    public boolean isSupportedFor(int[] features) {
        return false;
    }
}
