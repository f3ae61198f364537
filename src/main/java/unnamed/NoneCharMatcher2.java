/*
 * Singleton matcher named "CharMatcher.none()", exposed through the static field none.
 */
package unnamed;

public final class NoneCharMatcher2 extends NamedCharMatcher {
  public static final NoneCharMatcher2 none = new NoneCharMatcher2();

  private NoneCharMatcher2() {
    super("CharMatcher.none()");
  }

  @Override
  public final boolean matches(char c) {
    throw null;
  }
}
