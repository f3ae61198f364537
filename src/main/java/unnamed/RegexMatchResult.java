/*
 * Wraps a java.util.regex Matcher that sits on a match, together with the searched input. It
 * exposes the matched range and text, and finds the next match with a fresh matcher over the same
 * input.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.regex.Matcher;

public final class RegexMatchResult {

  public final Matcher matcher;
  public final MatchGroupsView matchState;
  public MatcherGroupList groupState;
  public final CharSequence input;

  public RegexMatchResult(Matcher matcher, CharSequence input) {
    this.matcher = matcher;
    this.input = input;
    MatchGroupsView groups = new MatchGroupsView(0);
    groups.owner = this;
    // The fence makes the groups view's back reference visible before matchState is published.
    VarHandle.storeStoreFence();
    this.matchState = groups;
  }

  public IntRange getRange() {
    return RangesKt.intRangeTo(this.matcher.start(), this.matcher.end());
  }

  public String getMatchedText() {
    return this.matcher.group();
  }

  public RegexMatchResult nextMatch() {
    // An empty match moves one character ahead so the same position is not matched again.
    int nextIndex = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
    // For example, a match over 3..5 continues at 5, while an empty match at 5 continues at 6. A
    // start past the input length returns null without searching.
    if (nextIndex <= this.input.length()) {
      Matcher next = this.matcher.pattern().matcher(this.input);

      if (next.find(nextIndex)) {
        return new RegexMatchResult(next, this.input);
      }
    }

    return null;
  }
}
