package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

/**
 * Mode is always DEFAULT. Only type can be changed before calling build().
 */
public final class DetectorOptionsBuilder3 {
  public final zzah mode = zzah.DEFAULT;

  public int type;

  /** Returns an {@link DetectorOptions} instance configured with the specified options. */
  public final DetectorOptions build() {
    return new DetectorOptions(type, mode);
  }
}
