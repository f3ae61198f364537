/*
 * Read accessor for one entry of a WritableMapBuffer. index selects the value read from buffer.a
 * through valueAt, and key serves only getKey and the error messages. Each typed getter returns
 * the value if it has the expected boxed class. Otherwise it reports a type mismatch or a missing
 * key through Checks. The 0, 0.0, null or false return after such a call is reached only if Checks
 * returns. dataType is returned by getType, and the getters never consult it.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.MapBuffer;
import com.facebook.react.common.mapbuffer.MapBuffer;
import com.facebook.react.common.mapbuffer.WritableMapBuffer;

public final class MapBufferEntry implements BufferEntry {

  public int index;
  public int key;
  public MapBuffer.DataType dataType;
  public WritableMapBuffer buffer;

  @Override
  public final long getLong() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      // Only a boxed Long passes. An Integer stored at this index is reported as a mismatch rather
      // than widened, even though it is a Number.
      if (value instanceof Long) {
        return ((Number) value).longValue();
      }
      Checks.throwTypeMismatch(Long.class, ", found ", mapKey, value.getClass());
      return 0;
    }
    // A null from valueAt counts as a missing key, so a stored null can't be told apart from an
    // absent entry.
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return 0;
  }

  @Override
  public final double getDouble() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      if (value instanceof Double) {
        return ((Number) value).doubleValue();
      }
      Checks.throwTypeMismatch(Double.class, ", found ", mapKey, value.getClass());
      return 0.0;
    }
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return 0.0;
  }

  @Override
  public final String getString() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      if (value instanceof String) {
        return (String) value;
      }
      Checks.throwTypeMismatch(String.class, ", found ", mapKey, value.getClass());
      return null;
    }
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return null;
  }

  @Override
  public final int getInt() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      if (value instanceof Integer) {
        return ((Number) value).intValue();
      }
      Checks.throwTypeMismatch(Integer.class, ", found ", mapKey, value.getClass());
      return 0;
    }
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return 0;
  }

  @Override
  public final MapBufferView getMapBuffer() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      // A nested map is returned as the same MapBufferView reference held at this index.
      if (value instanceof MapBufferView) {
        return (MapBufferView) value;
      }
      Checks.throwTypeMismatch(MapBufferView.class, ", found ", mapKey, value.getClass());
      return null;
    }
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return null;
  }

  @Override
  public final boolean getBoolean() {
    int mapKey = this.key;
    Object value = this.buffer.a.valueAt(this.index);
    if (value != null) {
      if (value instanceof Boolean) {
        return (Boolean) value;
      }
      Checks.throwTypeMismatch(Boolean.class, ", found ", mapKey, value.getClass());
      return false;
    }
    Checks.throwError(BuilderUtils.concatIntString(mapKey, "Key not found: "));
    return false;
  }

  @Override
  public final int getKey() {
    return key;
  }

  @Override
  public final MapBuffer.DataType getType() {
    return dataType;
  }
}
