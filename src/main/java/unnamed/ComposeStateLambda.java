/*
 * Compose lambda that takes a modifier, a composer and change flags, and draws a `Surface` unless
 * the composer lets it skip. Before drawing it wraps the modifier with a remembered dispatcher
 * built from `state` and `contentColor`. It also packs the content fields into a captures object
 * and passes that object as the surface's remembered composable content. The caller must set every
 * public field before this lambda is invoked, because each one is read during composition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeStateLambda implements Function3 {

    public DelegatingIntrinsicsPolicy state;
    public ZeroInsets contentColor;
    public long surfaceColor;
    public long surfaceContentColor;
    public int flags;
    public Function2 firstContent;
    public ComposableLambda scope;
    public Function2 secondContent;
    public Function2 thirdContent;
    public Function3 item;
    public ConfigHolder config;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Modifier modifier = (Modifier) arg1;
        Composer composer = (Composer) arg2;
        int dirty = (Integer) arg3;
        // Each modifier-change bit in mask 6 is clear, so the caller did not report whether the
        // modifier changed. The composer is asked, and the answer sets bit 4 when the modifier
        // changed or bit 2 when it stayed the same.
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(modifier)
                    ? 4
                    : 2;
        }
        // Example: dirty 2 gives 2 after masking with 19, which is not 18, so work is needed.
        // Dirty 18 gives 18, so skipping is allowed.
        boolean notSkipping = (dirty & 19) != 18;
        if (((ComposerImpl) composer).shouldExecute(notSkipping, dirty & 1)) {
            ComposableKey colorSchemeMapping = ComposeCommands2.LocalColorSchemeMapping;
            // The non-short-circuit `|` makes both `changed` calls run. Each call checks against
            // and records its own slot, so skipping the second one would shift the composer's
            // slots.
            boolean inputsChanged = ((ComposerImpl) composer).changed(this.state)
                    | ((ComposerImpl) composer).changed(this.contentColor);
            Object remembered = ((ComposerImpl) composer).rememberedValue();
            // The dispatcher is rebuilt only when an input changed or nothing has been remembered
            // yet. Otherwise the remembered instance is reused across recompositions.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                LambdaDispatcher dispatcher = new LambdaDispatcher(27);
                dispatcher.state = this.state;
                dispatcher.contentColor = this.contentColor;
                // The fence makes the field writes visible before the dispatcher reference is
                // stored and shared.
                VarHandle.storeStoreFence();
                remembered = dispatcher;
                ((ComposerImpl) composer).updateRememberedValue(remembered);
            }
            Modifier composedModifier = ModifierKt.composed(modifier, (Function1) remembered);
            // Copies the content fields into a single captures object, which becomes the body of
            // the remembered composable lambda passed to the surface.
            ContentCaptures captures = new ContentCaptures(1);
            {
                captures.flags = this.flags;
                captures.firstContent = this.firstContent;
                captures.scope = this.scope;
                captures.secondContent = this.secondContent;
                captures.state = this.state;
                captures.thirdContent = this.thirdContent;
                captures.item = this.item;
                captures.config = this.config;
                VarHandle.storeStoreFence();
            }
            Surface.create(
                    composedModifier,
                    null,
                    this.surfaceColor,
                    this.surfaceContentColor,
                    0f,
                    ComposableLambdaKt.rememberComposableLambda(-1761194824, true, captures, (ComposerImpl) composer, 54),
                    (ComposerImpl) composer, 1572864, 50
            );
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
