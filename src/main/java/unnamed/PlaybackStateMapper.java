/*
 * Writes the two stored flags into a React Native WritableMap under the keys isPlaying and
 * isSeeking.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import kotlin.jvm.functions.Function1;

public final class PlaybackStateMapper implements Function1 {
  public boolean isPlaying;
  public boolean isSeeking;

  @Override
  public final Object invoke(Object o) {
    WritableMap map = (WritableMap) o;
    map.putBoolean("isPlaying", this.isPlaying);
    map.putBoolean("isSeeking", this.isSeeking);
    return cxd.a;
  }
}
