/*
 * A content part holding mutable text and reporting a fixed type code.
 */
package unnamed;

public final class TextPart implements ContentPart {
  public String text;

  @Override
  public final int getType() {
    return 1852994675;
  }
}
