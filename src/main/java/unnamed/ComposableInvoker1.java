package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeListUtils.EmojiListWithBackground (new ComposableInvoker1(1)): calls it
 * again with the captured arguments and the forced-recompose bit set in the changed flags.
 */
public final class ComposableInvoker1 implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public List items;
    public int index;
    public Color2 background;
    public Function1 content;
    public int changed;

    public ComposableInvoker1(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ComposeListUtils.EmojiListWithBackground(items, index, background, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
