/*
 * Looks up camcorder profiles and checks whether a camera supports a given quality.
 */
package unnamed;

import android.media.CamcorderProfile;

public interface CamcorderProfileProvider { CamcorderProfile getCamcorderProfile(int cameraId, int quality);

  boolean isProfileSupported(int cameraId, int quality);}
