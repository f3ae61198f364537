package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * The fall-through of an exhaustive `when` inside a composable: the branch's replace group (key) is
 * opened and closed, so the slot table stays balanced, and the exception the caller throws is
 * returned. Every caller passes false as the last argument.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException noWhenBranch(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException unexpectedState(Composer composer, int key, boolean unused) {
        return invalidBranch(composer, key, unused);
    }
}
