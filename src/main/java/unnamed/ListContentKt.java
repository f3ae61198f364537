package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class ListContentKt {
    public static final int DEFAULT_INDEX = 0;

    public static final void ListContent(List list, Callback3 callback3, NoArgFunction noArgFunction, Modifier2 modifier, String str, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1617141159);
        // Change mask with two bits per parameter; the modifier slot is always reported as static
        // (3072). When the masked bits equal 9362, nothing tracked changed and the body is skipped
        // via W().
        int changed = (composerImpl.h(list) ? 4 : 2) | i | (composerImpl.h(callback3) ? 32 : 16) | (composerImpl.h(noArgFunction) ? 256 : 128) | 3072 | (composerImpl.f(str) ? 16384 : 8192);
        if (composerImpl.T(changed & 1, (changed & 9363) != 9362)) {
            modifier = Modifier2.Companion;
            ProvidableLocal local = ComposeLocals.Current;
            boolean isNightMode = DarkThemeCheck.isNightMode(composerImpl);
            Modifier2 filled = ColorTheme.fillHorizontal(modifier, 1.0f);
            RemoveMemberDialogContent content = new RemoveMemberDialogContent(1);
            content.list = list;
            content.flag = isNightMode;
            content.function = noArgFunction;
            content.text = str;
            content.callback = callback3;
            // Publishes the lambda's fields before the lambda is handed to the composer.
            VarHandle.storeStoreFence();
            ContainerKt.Container(filled, null, ComposableLambdaFactory.create(-1022687933, content, composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.W();
        }
        // Registers a restart lambda with the same arguments, so recomposition can call
        // ListContent again.
        RecomposeScope t = composerImpl.t();
        if (t != null) {
            ComposeContentLambda lambda = new ComposeContentLambda(13);
            lambda.list = list;
            lambda.callback = callback3;
            lambda.function = noArgFunction;
            lambda.modifier = modifier;
            lambda.text = str;
            VarHandle.storeStoreFence();
            t.d = lambda;
        }
    }

    public static final Modifier2 withEndAction(Modifier2 modifier2, Callback3 callback3) {
        // Sets only the end callback; the start side stays null. withStartAction below is the
        // mirror image.
        return modifier2.then(new FunctionPairElement((Callback3) null, callback3));
    }

    public static final Modifier2 withStartAction(Modifier2 modifier2, Callback3 callback3) {
        return modifier2.then(new FunctionPairElement(callback3, (Callback3) null));
    }
}
