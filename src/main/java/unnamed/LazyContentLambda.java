package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MediaMessageUtils.BulletList (built there as kind 2): renders the list. Kinds 0
 * and 1, restart lambdas of material3's content providers, are in LazyContentLambdaCases and out of
 * the build; nothing builds them.
 */
public final class LazyContentLambda implements Function2 {
    public final int kind;
    public Object content;
    public TextStyle shape;
    public long durationMillis;
    public int flags;

    public LazyContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object d) {
        switch (kind) {
            default: {
                List content1 = (List) content;
                TextStyle shape1 = shape;
                long durationMillis1 = durationMillis;
                int flags1 = flags;
                Composer composer = (Composer) c;
                ((Integer) d).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
                MediaMessageUtils.BulletList(content1, shape1, durationMillis1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
