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
        }
        return null;
    }
}
