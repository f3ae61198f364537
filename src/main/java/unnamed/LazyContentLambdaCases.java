// Library-internal cases moved out of unnamed.LazyContentLambda: restart lambdas of material3 internals (ProvideContentColorTextStyle via obfuscated androidx.compose.material3.internal.b and its copy ContentProviders.provideContent); nothing constructs them (only site: LazyContentLambda(2), MediaMessageUtils, which takes the else branch); they stay out of the build (README).
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

final class LazyContentLambdaCases {
    Object owner, listener, target, obj;
    int kind;

    Object invoke(int label) {
        switch (label) {
            case 0: {
                long durationMillis1 = durationMillis;
                Shape shape1 = shape;
                Function2 content1 = (Function2) content;
                int flags1 = flags;
                Composer composer = (Composer) c;
                ((Integer) d).intValue();
                // OR-ing 1 marks the restarted call as forced so it is not skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
                ContentProviders.provideContent(durationMillis1, shape1, content1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                long durationMillis1 = durationMillis;
                Shape shape1 = shape;
                Function2 content1 = (Function2) content;
                int flags1 = flags;
                Composer composer = (Composer) c;
                ((Integer) d).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
                androidx.compose.material3.internal.b.b(durationMillis1, shape1, content1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
