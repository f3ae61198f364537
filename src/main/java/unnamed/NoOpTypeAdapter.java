/*
 * Writes every value as JSON null and reads by consuming a null, always returning null.
 */
package unnamed;

public final class NoOpTypeAdapter extends TypeAdapter {
  @Override public final void write(JsonOutputWriter out, Object value) {
    out.nullValue();
  }

  @Override public final Object read(JsonInputReader in) {
    in.nextNull();
    return null;
  }

  @Override public final String toString() {
    return "AnonymousOrNonStaticLocalClassAdapter";
  }
}
