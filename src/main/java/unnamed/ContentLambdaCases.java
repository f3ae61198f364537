// Library-internal cases moved out of unnamed.ContentLambda: another version's lambdas built on names that exist nowhere (GridItemContent, GridItemHolder); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ContentLambdaCases {
    Object invoke(int label) {
        switch (label) {
            case 3: {
                GridItemContent gridItemContent = (GridItemContent) this.target;
                int index = this.index;
                ComposerImpl skip2 = (ComposerImpl) composer;
                if (skip2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion composeTag2 = ComposeRuntime.ComposeTag;
                    ImageInfo imageInfoG2 = gridItemContent.content.intervals.get(index);
                    int i3 = index - imageInfoG2.startIndex;
                    ((GridItemHolder) imageInfoG2.value).item.invoke(gridItemContent.scope, i3, skip2, 0);
                } else {
                    skip2.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2 = LazyGrid item content (compose foundation LazyGridItemProviderImpl copy); built only inside
            // LazyGridItemProviderImpl, which nothing constructs (now in stay-out).
            case 2: {
                LazyGridItemProviderImpl lazyGridItemProviderImpl = (LazyGridItemProviderImpl) this.target;
                int index = this.index;
                ComposerImpl skip = (ComposerImpl) composer;
                if (skip.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion composeTag = ComposeRuntime.ComposeTag;
                    ImageInfo imageInfoG = lazyGridItemProviderImpl.content.intervals.get(index);
                    // Converts the global item index to a position within its interval.
                    int i2 = index - imageInfoG.startIndex;
                    ComposableLambda item = ((LazyGridItemScope) imageInfoG.value).item;
                    item.g(LazyGridItemScopeImpl.INSTANCE, Integer.valueOf(i2), skip, Integer.valueOf(6));
                } else {
                    skip.skipToGroupEnd();
                }
                return unit;
            }
            // Case 0 = restart of ChatEmptyStateKt.AttachmentEmptyState (another version, moved to ChatEmptyStateKtCases);
            // built only inside it.
            case 0:
                // index holds the caller's changed flags; OR-ing 1 forces the restarted call to
                // run.
                ChatEmptyStateKt.AttachmentEmptyState((AttachmentType) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return unit;
        }
        return null;
    }
}
