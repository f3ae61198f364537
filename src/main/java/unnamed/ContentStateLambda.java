package unnamed;

import androidx.compose.runtime.Composer;

import com.melronix.avatar.presentation.cropping.components.CroppingTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The avatar cropping scaffold's top bar (label 0, CroppingComposables.CroppingContent): state is
 * the cropping state, content the screen's intent callback.
 */
public final class ContentStateLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public CroppingContentState state;
    public Function1 content;

    public ContentStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CroppingTopBarKt.CroppingTopBar(state, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
