/*
 * Four shared LoadOption constants, one for each pairing of no tag or OptionTag.constantTagEight
 * with flag false or true.
 */
package unnamed;

public abstract class LoadOptions2 {

  public static final LoadOption EMPTY;

  public static final LoadOption EMPTY_FLAGGED;

  public static final LoadOption TAGGED;

  public static final LoadOption TAGGED_FLAGGED;

  static {
    OptionTag companion;
    EMPTY = new LoadOption(null, false);
    EMPTY_FLAGGED = new LoadOption(null, true);
    // The assignment inside the argument captures the tag so TAGGED_FLAGGED reuses it.
    TAGGED = new LoadOption(companion = OptionTag.constantTagEight, false);
    TAGGED_FLAGGED = new LoadOption(companion, true);
  }
}
