package unnamed;

import java.io.InputStream;

/**
 * Turns a raw stream into a header collection for the given owning context.
 */
public interface StreamParser {
  /**
   * Parses the given input stream.
   *
   * @param parent The owning {@link ParseContext}.
   * @param inputStream The stream to parse.
   * @return The parsed result.
   */
  HeaderCollection2 parse(ParseContext parent, InputStream inputStream);
}
