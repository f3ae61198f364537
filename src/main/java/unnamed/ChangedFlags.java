package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The compose runtime's updateChangedFlags for the Kotlin lambda classes that call composables with
 * explicit changed flags: Kotlin sees the runtime function as internal (@PublishedApi), Java sees it
 * public. Java callers use RecomposeScopeImplKt.updateChangedFlags directly.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
