/*
 * Immutable options that wrap an input source in a DelegateSource and carry a retained flag plus a
 * CharMatcher. fromSource builds the unretained default with NoneCharMatcher2.none, and asRetained
 * derives a retained copy.
 */
package unnamed;

public final class SplitOptions {
  public final DelegateSource delegate;

  public final boolean retained;

  public final CharMatcher fromSource;

  // The trailing int is accepted but not stored
  private SplitOptions(DelegateSource dataSource, boolean retained, CharMatcher comments, int fakeParam) {
    delegate = dataSource;
    this.retained = retained;
    this.fromSource = comments;
  }

  public static SplitOptions fromSource(InputSource inputSource) {
    return new SplitOptions(new DelegateSource(inputSource),
        false,
        NoneCharMatcher2.none,
        Integer.MAX_VALUE
    );
  }

  /**
   * Returns a new object sharing this instance's delegate and matcher, and leaves this one
   * unchanged.
   */
  public final SplitOptions asRetained() {
    return new SplitOptions(delegate, true, fromSource, Integer.MAX_VALUE);
  }
}
