/*
 * A single composable-lambda class that serves four render entry points. The variant fixed in the
 * constructor picks which content function receives the stored content and flags when Compose
 * invokes it with a composer. Every branch ignores its second argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaImpl2 implements Function2 {
    public Function0 content;
    public int flags;
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 pick specific targets, and any other value
     * falls through to ComposeContent.renderContent.
     */
    public final int variant;

    public ComposableLambdaImpl2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                // Unlike the other branches, this one passes flags as a separate first argument
                // and sends only the forced bit 1 as the changed mask.
                ContentLauncher.launch(this.flags, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composerArg;
                ContentRenderer.render(this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composerArg;
                DensityUtils.ShowContent(this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                ComposeContent.renderContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
