/*
 * Declares a detector contract: process input into a Pair, reset, report availability.
 */
package unnamed;

import android.util.Pair;

import com.google.mlkit.common.MlKitException;

public interface ImageDetector {
    Pair process(DetectorInput data) throws MlKitException;
    void reset();
    boolean isAvailable() throws MlKitException;
}
