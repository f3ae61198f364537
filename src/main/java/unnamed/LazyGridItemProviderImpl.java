/*
 * Adapts grid interval content to the lazy layout contract. Index and key lookups go first to the
 * itemProvider field, with the intervals as fallback for keys. Item count and content type come
 * from the intervals. Each item is rendered inside a pinnable wrapper that is tied to the grid
 * state's pinned items. Equality and hashing depend only on the intervals, so two providers with
 * the same intervals compare equal even when their grid state or itemProvider differs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyGridItemProviderImpl implements LayoutMeasure {

    public LazyGridState gridState;
    public GridIntervalContent intervals;
    public androidx.compose.foundation.lazy.layout.f itemProvider;

    @Override
    public final int getIndex(Object key) {
        return this.itemProvider.a(key);
    }

    @Override
    public final Object getKey(int index) {
        Object val = this.itemProvider.b(index);
        // When itemProvider.b yields null for this index, the key is taken from the intervals
        // instead.
        if (val != null) {
            return val;
        } else {
            Object key = this.intervals.keyAt(index);
            return key;
        }
    }

    @Override
    public final int getItemCount() {
        return this.intervals.intervalSet().size;
    }

    @Override
    public final Object getContentType(int index) {
        return this.intervals.contentTypeAt(index);
    }

    @Override // unnamed.LayoutMeasure
    public final void renderItem(int index, Object key, Composer composer, int changed) {

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1493551140);
        // Builds the changed mask: each argument adds one of two bits, depending on whether the
        // composer reports it changed, and the result is ORed with the caller's mask.
        int changed2 = (composer2.changed(index) ? 4 : 2) | changed | (composer2.changed(key) ? 32 : 16) | (composer2.changedInstance(this) ? 256 : 128);

        // shouldExecute decides from the combined mask whether to run the body; when it declines,
        // skipToGroupEnd reuses the group's previous output.
        if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            ComposeToken token = ComposeTokens.DEFAULT;
            PinnedItemList pinnedItems = this.gridState.q;
            ContentLambda content = new ContentLambda(2);
            content.target = this;
            content.index = index;
            // The store-store fence orders the field writes above before the lambda object is
            // passed on to composition.
            VarHandle.storeStoreFence();
            // The item content is remembered as a composable lambda and wrapped by pinnableItem
            // together with the key, the index and the grid state's pinned item list.
            ComposeDefaults.pinnableItem(key, index, pinnedItems, ComposableLambdaKt.rememberComposableLambda(726189336, true, content, composer2, 54), composer2, (changed2 << 3 & 112) | 3072 | ((changed2 >> 3) & 14));
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A non-null scope means this group can restart on its own, so a lambda capturing this
        // provider, the index and the key is registered as its update action.
        if (scope != null) {
            ComposableLambdaImpl3 lambda = new ComposableLambdaImpl3(6);
            lambda.target = this;
            lambda.index = index;
            lambda.extra = key;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }

    }

    /**
     * Only intervals are compared; gridState and itemProvider are ignored, which matches hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            // fast path: same object
            return true;
        } else if (!(other instanceof LazyGridItemProviderImpl)) {
            // not same class type
            return false;
        }

        // compare key fields
        return TextUtils2.areEqual(this.intervals, ((LazyGridItemProviderImpl) other).intervals);
    }

    public final int hashCode() {
        return this.intervals.hashCode();
    }


}
