/*
 * Renders a full-width list container in Compose and offers modifiers that attach a callback.
 * ListContent checks its arguments against the previous composition and skips the body when
 * nothing changed. Otherwise it wraps the arguments in a content lambda passed to Container. It
 * then registers a restart lambda holding the same arguments for recomposition. withStartAction
 * and withEndAction chain a FunctionPairElement onto a modifier, with the callback in the first or
 * the second slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public abstract class ListContentKt {
    public static final int DEFAULT_INDEX = 0;

    public static final void ListContent(List list, Function1 callback3, Function0 noArgFunction, Modifier modifier, String str, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1617141159);
        // Change mask with two bits per parameter. When the masked bits equal 9362, nothing
        // tracked changed and the body is skipped via W().
        int changed = (composerImpl.changedInstance(list) ? 4 : 2) | i | (composerImpl.changedInstance(callback3) ? 32 : 16) | (composerImpl.changedInstance(noArgFunction) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024) | (composerImpl.changed(str) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the pattern where every argument is unchanged; because the
        // mask 9363 also includes bit 0, a set bit 0 forces the body to run as well.
        if (composerImpl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            ProvidableLocal local = ComposeLocals.Current;
            boolean isNightMode = DarkThemeCheck.isNightMode(composerImpl);
            Modifier filled = ColorTheme.fillHorizontal(modifier, 1.0f);
            RemoveMemberDialogContent content = new RemoveMemberDialogContent(1);
            content.list = list;
            content.flag = isNightMode;
            content.function = noArgFunction;
            content.text = str;
            content.callback = callback3;
            // The fence makes the field writes visible before the content object is handed to
            // rememberComposableLambda.
            VarHandle.storeStoreFence();
            ContainerKt.Container(filled, null, ComposableLambdaKt.rememberComposableLambda(-1022687933, true, content, composerImpl, 54), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda is given the same five arguments so that
        // the function can be run again.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ComposeContentLambda lambda = new ComposeContentLambda(13);
            lambda.first = list;
            lambda.second = callback3;
            lambda.third = noArgFunction;
            lambda.fourth = modifier;
            lambda.fifth = str;
            VarHandle.storeStoreFence();
            t.updateScope(lambda);
        }
    }

    public static final Modifier withEndAction(Modifier modifier2, Function1 callback3) {
        return modifier2.then(new FunctionPairElement((Function1) null, callback3));
    }

    public static final Modifier withStartAction(Modifier modifier2, Function1 callback3) {
        return modifier2.then(new FunctionPairElement(callback3, (Function1) null));
    }
}
